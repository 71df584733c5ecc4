/*
 * Declares the dependency-injection component tree that Hilt uses for the whole app. SingletonC
 * sits at the root, with ActivityRetainedC and ServiceC beneath it. ActivityC and ViewModelC sit
 * beneath the retained component, FragmentC and ViewC beneath ActivityC, and ViewWithFragmentC
 * beneath FragmentC. A parent learns about each child through a builder module that names the
 * child in its subcomponents list and binds the child's Builder to a Hilt builder interface. The
 * parent also implements the entry point that hands that builder out. At runtime components are
 * therefore created top down, each child only after its parent exists.
 */
package com.zendelia.loan.wallet;

import com.zendelia.loan.apiloan.di.ApiLoanModule;
import com.zendelia.loan.apiloan.dialog.InfoAddsDialog_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.BankCardAccountActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.BillRecordActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.BindCardActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.CapitalBaseInfoActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.CapitalSupplementActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.ConfirmReceiveCashActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.ConfirmReceiveCashOrganActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.ConfirmReceiveSuccessActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.ContractsShowActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.FeedbackActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.FeedbackHistoryActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.HighQualityLoanActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.LoanContractActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.LoanProgressDetailActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.ProtocolListActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.RepaymentConfirmActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.RepaymentMessageVerifyActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.RepaymentPlanActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.RepaymentProgressDetailActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.RepaymentSubmissionActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.ReservePhoneVerifyActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.ShenHeDuilieZhongActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.ShenHeZhongActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.SupportBankCardActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.WithdrawResultActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.ui.WithdrawValidatePhoneActivity_GeneratedInjector;
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel_HiltModules;
import com.zendelia.loan.bankloan.di.BankLoanModule;
import com.zendelia.loan.bankloan.ui.BankLoanProductDetailsActivity_GeneratedInjector;
import com.zendelia.loan.bankloan.ui.BankLoanResultActivity_GeneratedInjector;
import com.zendelia.loan.bankloan.ui.CertificationInfoApplyActivity_GeneratedInjector;
import com.zendelia.loan.bankloan.ui.NoBankLoanRecommendActivity_GeneratedInjector;
import com.zendelia.loan.bankloan.viewmodels.BankLoanViewModel_HiltModules;
import com.zendelia.loan.base.BankLoanBusinessViewModel_HiltModules;
import com.zendelia.loan.commonloan.di.CommonLoanModule;
import com.zendelia.loan.commonloan.ui.CarLoanWebActivity_GeneratedInjector;
import com.zendelia.loan.commonloan.ui.CommonWebActivity_GeneratedInjector;
import com.zendelia.loan.commonloan.viewmodels.CommonLoanViewModel_HiltModules;
import com.zendelia.loan.home.di.NetworkHomeModule;
import com.zendelia.loan.home.dialog.ELoginDialog_GeneratedInjector;
import com.zendelia.loan.home.dialog.LoginDialog_GeneratedInjector;
import com.zendelia.loan.home.ui.BillFragment_GeneratedInjector;
import com.zendelia.loan.home.ui.CloseFirstInterstitalAdActivity_GeneratedInjector;
import com.zendelia.loan.home.ui.CloseSecondInterstitalAdActivity_GeneratedInjector;
import com.zendelia.loan.home.ui.GiveCashFragment_GeneratedInjector;
import com.zendelia.loan.home.ui.HomeFragment_GeneratedInjector;
import com.zendelia.loan.home.ui.PersonCenterFragment_GeneratedInjector;
import com.zendelia.loan.home.ui.bill.OrderCreditApplicationFragment_GeneratedInjector;
import com.zendelia.loan.home.ui.bill.OrderWalletApplicationRecordV160Fragment_GeneratedInjector;
import com.zendelia.loan.home.ui.bill.OrderWithdrawV160Fragment_GeneratedInjector;
import com.zendelia.loan.home.ui.bill.RepaymentBillFragment_GeneratedInjector;
import com.zendelia.loan.home.ui.bill.RepaymentPlanNewActivity_GeneratedInjector;
import com.zendelia.loan.home.ui.bill.WithDrawNewFragment_GeneratedInjector;
import com.zendelia.loan.home.ui.home.CityPickerActivity_GeneratedInjector;
import com.zendelia.loan.home.ui.home.recommend.AmountLoadingActivity_GeneratedInjector;
import com.zendelia.loan.home.ui.home.recommend.AmountLoadingSecondActivity_GeneratedInjector;
import com.zendelia.loan.home.ui.mine.EnterAccountRecordActivity_GeneratedInjector;
import com.zendelia.loan.home.ui.mine.ExcessiveActivity_GeneratedInjector;
import com.zendelia.loan.home.ui.mine.GetCashRecordFragment_GeneratedInjector;
import com.zendelia.loan.home.ui.mine.RedBagAmountActivity_GeneratedInjector;
import com.zendelia.loan.home.ui.mine.WithDrawRecordFragment_GeneratedInjector;
import com.zendelia.loan.home.ui.mine.message.MessageActivity_GeneratedInjector;
import com.zendelia.loan.home.ui.mine.message.MessageDetailActivity_GeneratedInjector;
import com.zendelia.loan.home.ui.mine.message.MineMessageActivity_GeneratedInjector;
import com.zendelia.loan.home.ui.mine.order.OrderTabActivity_GeneratedInjector;
import com.zendelia.loan.home.ui.mine.order.RepaymentBillActivity_GeneratedInjector;
import com.zendelia.loan.home.ui.mine.setting.AboutUsActivity_GeneratedInjector;
import com.zendelia.loan.home.ui.mine.setting.AgreementHistoryActivity_GeneratedInjector;
import com.zendelia.loan.home.ui.mine.setting.DeviceInfoActivity_GeneratedInjector;
import com.zendelia.loan.home.ui.mine.setting.SettingActivity_GeneratedInjector;
import com.zendelia.loan.home.ui.prolist.NewProListActivity_GeneratedInjector;
import com.zendelia.loan.home.ui.wallet.WalletTabFragment_GeneratedInjector;
import com.zendelia.loan.home.viewmodels.HomeViewModel_HiltModules;
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel_HiltModules;
import com.zendelia.loan.home.viewmodels.RedBagViewModel_HiltModules;
import com.zendelia.loan.home.viewmodels.WalletViewModel_HiltModules;
import com.zendelia.loan.login.di.NetworkLoginModule;
import com.zendelia.loan.login.viewmodels.UserViewModel_HiltModules;
import com.zendelia.loan.ocr.activity.CertifyingActivity_GeneratedInjector;
import com.zendelia.loan.ocr.activity.ElementsManualActivity_GeneratedInjector;
import com.zendelia.loan.ocr.activity.ElementsManualOcrActivity_GeneratedInjector;
import com.zendelia.loan.ocr.activity.ElementsManualProgressActivity_GeneratedInjector;
import com.zendelia.loan.ocr.activity.VerifyFaceGuideActivity_GeneratedInjector;
import com.zendelia.loan.ocr.activity.VerifyOcrActivity_GeneratedInjector;
import com.zendelia.loan.ocr.activity.tengxun.TengXunVerifiedFaceActivity_GeneratedInjector;
import com.zendelia.loan.ocr.activity.wy.WyFaceCertificationActivity_GeneratedInjector;
import com.zendelia.loan.ocr.activity.xinnuoweier.XinNuoWeiErFaceActivity_GeneratedInjector;
import com.zendelia.loan.ocr.viewmodels.CertifyingViewModel_HiltModules;
import com.zendelia.loan.ocr.viewmodels.ElementsManualViewModel_HiltModules;
import com.zendelia.loan.ocr.viewmodels.OcrViewModel_HiltModules;
import com.zendelia.loan.query.di.QueryModule;
import com.zendelia.loan.query.ui.RealNameCertificationActivity_GeneratedInjector;
import com.zendelia.loan.query.viewmodels.QueryViewModel_HiltModules;
import com.zendelia.loan.wallet.ui.WelcomeActivity_GeneratedInjector;
import com.zendelia.tech.onlineloan.ui.CertificationInfoOnlineActivity_GeneratedInjector;
import com.zendelia.tech.onlineloan.ui.OnlineLoanDetailActivity_GeneratedInjector;
import com.zendelia.tech.onlineloan.ui.OnlineLoanResultActivity_GeneratedInjector;
import com.zendelia.tech.onlineloan.viewmodels.OnlineLoanViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import app.loan.di.LoanApiModule;

/**
 * Holder for the nested component and module types. Dagger reads the annotations on each nested
 * abstract class and supplies a concrete implementation of it. The outer class carries no state or
 * behavior of its own, and every component relationship is expressed through these annotations.
 */
public final class AppApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private AppApplication_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Every child component here carries a Builder extending the builder type that its builder module
     * returns. SingletonC is the root and has none.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for each injected fragment and for InfoAddsDialog; one is built per fragment
   * instance from the hosting ActivityC's FragmentComponentBuilder, so fragments reach
   * activity-scoped, retained and singleton bindings. Each *_GeneratedInjector supertype adds one
   * inject method that Dagger implements here, and a fragment whose injector is absent from this
   * list has no inject method to call. FragmentEntryPoint gives the fragment its default
   * view-model factory, and ViewWithFragmentComponentBuilderEntryPoint hands out the builder for
   * child ViewWithFragmentC instances.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements InfoAddsDialog_GeneratedInjector,
      BillFragment_GeneratedInjector,
      GiveCashFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      PersonCenterFragment_GeneratedInjector,
      OrderCreditApplicationFragment_GeneratedInjector,
      OrderWalletApplicationRecordV160Fragment_GeneratedInjector,
      OrderWithdrawV160Fragment_GeneratedInjector,
      RepaymentBillFragment_GeneratedInjector,
      WithDrawNewFragment_GeneratedInjector,
      GetCashRecordFragment_GeneratedInjector,
      WithDrawRecordFragment_GeneratedInjector,
      WalletTabFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Extends FragmentComponentBuilder, the type FragmentCBuilderModule returns.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    /**
     * Pairs FragmentC.Builder with FragmentComponentBuilder, the interface it extends. The parameter type and the
     * return type must stay in that pairing.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed only by FragmentC, which makes ViewWithFragmentC a child of the fragment component
   * rather than of the activity, so such views also see fragment-scoped bindings.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * Same pairing rule as FragmentCBuilderModule, here with ViewWithFragmentC.Builder and ViewWithFragmentComponentBuilder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed by ActivityC, so ViewC hangs under the activity and sees activity-scoped bindings but
   * none from any fragment.
   */
  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * ActivityC exposes this binding through ViewComponentBuilderEntryPoint, so callers ask for
     * the generic ViewComponentBuilder and receive ViewC.Builder without naming it.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, not ActivityC, so ViewModelC is a sibling of the activity
   * component. View models can therefore use retained-scoped and singleton bindings but never
   * activity-scoped ones. This keeps a view model from holding objects tied to one activity
   * instance that the retained component may outlive.
   */
  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    /**
     * Bound to the generic ViewModelComponentBuilder that Hilt's view-model factory uses to build
     * a fresh ViewModelC for each view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, so every ActivityC is built from a retained component. Several
   * successive ActivityC instances can share one parent's retained-scoped bindings.
   */
  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC exposes this builder through ActivityComponentBuilderEntryPoint, which
     * ActivityComponentManager uses when an activity first requests injection.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed by SingletonC, so the retained component is a direct child of the application root.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC hands this builder out through the ActivityRetainedComponentBuilderEntryPoint
     * wrapper it implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by SingletonC; ServiceC is a sibling of ActivityRetainedC, so services see singleton
   * bindings but nothing tied to an activity.
   */
  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * Reached through ServiceComponentBuilderEntryPoint on SingletonC; ServiceComponentManager
     * asks for it when a service is injected.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Each interface listed here is one activity's injector. The two login dialogs and the
   * OnlineLoan injectors from the com.zendelia.tech package are also listed.
   * MainActivity_GeneratedInjector needs no import because it shares this package.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements
      BankCardAccountActivity_GeneratedInjector,
      BillRecordActivity_GeneratedInjector,
      BindCardActivity_GeneratedInjector,
      CapitalBaseInfoActivity_GeneratedInjector,
      CapitalSupplementActivity_GeneratedInjector,
      ConfirmReceiveCashActivity_GeneratedInjector,
      ConfirmReceiveCashOrganActivity_GeneratedInjector,
      ConfirmReceiveSuccessActivity_GeneratedInjector,
      ContractsShowActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      FeedbackHistoryActivity_GeneratedInjector,
      HighQualityLoanActivity_GeneratedInjector,
      LoanContractActivity_GeneratedInjector,
      LoanProgressDetailActivity_GeneratedInjector,
      ProtocolListActivity_GeneratedInjector,
      RepaymentConfirmActivity_GeneratedInjector,
      RepaymentMessageVerifyActivity_GeneratedInjector,
      RepaymentPlanActivity_GeneratedInjector,
      RepaymentProgressDetailActivity_GeneratedInjector,
      RepaymentSubmissionActivity_GeneratedInjector,
      ReservePhoneVerifyActivity_GeneratedInjector,
      ShenHeDuilieZhongActivity_GeneratedInjector,
      ShenHeZhongActivity_GeneratedInjector,
      SupportBankCardActivity_GeneratedInjector,
      WithdrawResultActivity_GeneratedInjector,
      WithdrawValidatePhoneActivity_GeneratedInjector,
      BankLoanProductDetailsActivity_GeneratedInjector,
      BankLoanResultActivity_GeneratedInjector,
      CertificationInfoApplyActivity_GeneratedInjector,
      NoBankLoanRecommendActivity_GeneratedInjector,
      CarLoanWebActivity_GeneratedInjector,
      CommonWebActivity_GeneratedInjector,
      ELoginDialog_GeneratedInjector,
      LoginDialog_GeneratedInjector,
      CloseFirstInterstitalAdActivity_GeneratedInjector,
      CloseSecondInterstitalAdActivity_GeneratedInjector,
      RepaymentPlanNewActivity_GeneratedInjector,
      CityPickerActivity_GeneratedInjector,
      AmountLoadingActivity_GeneratedInjector,
      AmountLoadingSecondActivity_GeneratedInjector,
      EnterAccountRecordActivity_GeneratedInjector,
      ExcessiveActivity_GeneratedInjector,
      RedBagAmountActivity_GeneratedInjector,
      MessageActivity_GeneratedInjector,
      MessageDetailActivity_GeneratedInjector,
      MineMessageActivity_GeneratedInjector,
      OrderTabActivity_GeneratedInjector,
      RepaymentBillActivity_GeneratedInjector,
      AboutUsActivity_GeneratedInjector,
      AgreementHistoryActivity_GeneratedInjector,
      DeviceInfoActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      NewProListActivity_GeneratedInjector,
      CertifyingActivity_GeneratedInjector,
      ElementsManualActivity_GeneratedInjector,
      ElementsManualOcrActivity_GeneratedInjector,
      ElementsManualProgressActivity_GeneratedInjector,
      VerifyFaceGuideActivity_GeneratedInjector,
      VerifyOcrActivity_GeneratedInjector,
      TengXunVerifiedFaceActivity_GeneratedInjector,
      WyFaceCertificationActivity_GeneratedInjector,
      XinNuoWeiErFaceActivity_GeneratedInjector,
      RealNameCertificationActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      CertificationInfoOnlineActivity_GeneratedInjector,
      OnlineLoanDetailActivity_GeneratedInjector,
      OnlineLoanResultActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends ActivityComponentBuilder, matching the return type in ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApiLoanModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          BankLoanModule.class,
          CommonLoanModule.class,
          NetworkHomeModule.class,
          NetworkLoginModule.class,
          com.zendelia.loan.ocr.di.NetworkLoginModule.class,
          LoanApiModule.class,
          QueryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC
      implements AppApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Component for injected services, one per service, built from SingletonC's
   * ServiceComponentBuilder. It lists no modules and no service injectors, so only bindings
   * inherited from SingletonC reach it, and a service-scoped binding would need a module listed
   * here.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC
      implements ServiceComponent,
      GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder, matching ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * This component holds the BindsModule half of each view-model pair. Each one has its KeyModule
   * partner in ActivityRetainedC, so add or remove the two together.
   */
  @Subcomponent(
      modules = {
          ApiLoanViewModel_HiltModules.BindsModule.class,
          BankLoanBusinessViewModel_HiltModules.BindsModule.class,
          BankLoanViewModel_HiltModules.BindsModule.class,
          CertifyingViewModel_HiltModules.BindsModule.class,
          CommonLoanViewModel_HiltModules.BindsModule.class,
          ElementsManualViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          OcrViewModel_HiltModules.BindsModule.class,
          OnlineLoanViewModel_HiltModules.BindsModule.class,
          PersonCenterViewModel_HiltModules.BindsModule.class,
          QueryViewModel_HiltModules.BindsModule.class,
          RedBagViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class,
          WalletViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC
      implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extends ViewModelComponentBuilder, matching ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component kept across configuration changes of one activity, built from SingletonC and parent
   * of both ActivityC and ViewModelC. It holds the KeyModule half of each view-model pair, which
   * lets the view-model factory tell which classes Hilt can build before any ViewModelC exists.
   * The BindsModule halves supply the actual providers inside ViewModelC. The lifecycle module and
   * its entry point expose the retained lifecycle tied to this component.
   */
  @Subcomponent(
      modules = {
          ApiLoanViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BankLoanBusinessViewModel_HiltModules.KeyModule.class,
          BankLoanViewModel_HiltModules.KeyModule.class,
          CertifyingViewModel_HiltModules.KeyModule.class,
          CommonLoanViewModel_HiltModules.KeyModule.class,
          ElementsManualViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          OcrViewModel_HiltModules.KeyModule.class,
          OnlineLoanViewModel_HiltModules.KeyModule.class,
          PersonCenterViewModel_HiltModules.KeyModule.class,
          QueryViewModel_HiltModules.KeyModule.class,
          RedBagViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class,
          WalletViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC
      implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends ActivityRetainedComponentBuilder, matching ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Shares its shape with ViewWithFragmentC but implements ViewComponent instead of ViewWithFragmentComponent, and it hangs under
   * ActivityC.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC
      implements ViewComponent,
      GeneratedComponent {
    /**
     * Extends ViewComponentBuilder, matching ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }
}
