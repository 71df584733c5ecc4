/*
 * Builds and holds the app's dependency graph: a root component creates one network API service
 * per feature module, and child components for retained activity state, activities, fragments,
 * views, services and view models hang beneath it. API services are made lazily through
 * integer-keyed switching providers wrapped in DoubleCheck, so each is built on first use and then
 * reused for the life of the root. View models get fresh repositories on every request, built
 * around those shared services. An activity hands the view-model machinery a factory made from the
 * application, a fixed set of 14 class-name keys and a builder for the view-model component.
 * Callers must start from builder(), supply an ApplicationContextModule, then call build() before
 * asking for any child component.
 */
package com.zendelia.loan.wallet;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zendelia.loan.apiloan.api.ApiInterface;
import com.zendelia.loan.apiloan.data.ApiLoanRepository;
import com.zendelia.loan.apiloan.di.ApiLoanModule;
import com.zendelia.loan.apiloan.di.ApiLoanModule_ProviderApiServiceFactory;
import com.zendelia.loan.apiloan.di.ApiLoanModule_ProviderUploadApiServiceFactory;
import com.zendelia.loan.apiloan.dialog.InfoAddsDialog;
import com.zendelia.loan.apiloan.ui.BankCardAccountActivity;
import com.zendelia.loan.apiloan.ui.BillRecordActivity;
import com.zendelia.loan.apiloan.ui.BindCardActivity;
import com.zendelia.loan.apiloan.ui.CapitalBaseInfoActivity;
import com.zendelia.loan.apiloan.ui.CapitalSupplementActivity;
import com.zendelia.loan.apiloan.ui.ConfirmReceiveCashActivity;
import com.zendelia.loan.apiloan.ui.ConfirmReceiveCashOrganActivity;
import com.zendelia.loan.apiloan.ui.ConfirmReceiveSuccessActivity;
import com.zendelia.loan.apiloan.ui.ContractsShowActivity;
import com.zendelia.loan.apiloan.ui.FeedbackActivity;
import com.zendelia.loan.apiloan.ui.FeedbackHistoryActivity;
import com.zendelia.loan.apiloan.ui.HighQualityLoanActivity;
import com.zendelia.loan.apiloan.ui.LoanContractActivity;
import com.zendelia.loan.apiloan.ui.LoanProgressDetailActivity;
import com.zendelia.loan.apiloan.ui.ProtocolListActivity;
import com.zendelia.loan.apiloan.ui.RepaymentConfirmActivity;
import com.zendelia.loan.apiloan.ui.RepaymentMessageVerifyActivity;
import com.zendelia.loan.apiloan.ui.RepaymentPlanActivity;
import com.zendelia.loan.apiloan.ui.RepaymentProgressDetailActivity;
import com.zendelia.loan.apiloan.ui.RepaymentSubmissionActivity;
import com.zendelia.loan.apiloan.ui.ReservePhoneVerifyActivity;
import com.zendelia.loan.apiloan.ui.ShenHeDuilieZhongActivity;
import com.zendelia.loan.apiloan.ui.ShenHeZhongActivity;
import com.zendelia.loan.apiloan.ui.SupportBankCardActivity;
import com.zendelia.loan.apiloan.ui.WithdrawResultActivity;
import com.zendelia.loan.apiloan.ui.WithdrawValidatePhoneActivity;
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel;
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendelia.loan.bankloan.data.BankLoanRepository;
import com.zendelia.loan.bankloan.di.BankLoanModule;
import com.zendelia.loan.bankloan.di.BankLoanModule_ProviderApiServiceFactory;
import com.zendelia.loan.bankloan.ui.BankLoanProductDetailsActivity;
import com.zendelia.loan.bankloan.ui.BankLoanResultActivity;
import com.zendelia.loan.bankloan.ui.CertificationInfoApplyActivity;
import com.zendelia.loan.bankloan.ui.NoBankLoanRecommendActivity;
import com.zendelia.loan.bankloan.viewmodels.BankLoanViewModel;
import com.zendelia.loan.bankloan.viewmodels.BankLoanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendelia.loan.base.BankLoanBusinessRepository;
import com.zendelia.loan.base.BankLoanBusinessViewModel;
import com.zendelia.loan.base.BankLoanBusinessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendelia.loan.base.BaseApiInterface;
import com.zendelia.loan.commonloan.data.CommonLoanRespository;
import com.zendelia.loan.commonloan.di.CommonLoanModule;
import com.zendelia.loan.commonloan.di.CommonLoanModule_ProviderApiServiceFactory;
import com.zendelia.loan.commonloan.ui.CarLoanWebActivity;
import com.zendelia.loan.commonloan.ui.CommonWebActivity;
import com.zendelia.loan.commonloan.viewmodels.CommonLoanViewModel;
import com.zendelia.loan.commonloan.viewmodels.CommonLoanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendelia.loan.home.data.HomeRepository;
import com.zendelia.loan.home.data.RedBagRespository;
import com.zendelia.loan.home.data.WalletRespository;
import com.zendelia.loan.home.di.NetworkHomeModule;
import com.zendelia.loan.home.di.NetworkHomeModule_ProviderApiServiceFactory;
import com.zendelia.loan.home.dialog.ELoginDialog;
import com.zendelia.loan.home.dialog.LoginDialog;
import com.zendelia.loan.home.ui.BillFragment;
import com.zendelia.loan.home.ui.CloseFirstInterstitalAdActivity;
import com.zendelia.loan.home.ui.CloseSecondInterstitalAdActivity;
import com.zendelia.loan.home.ui.GiveCashFragment;
import com.zendelia.loan.home.ui.HomeFragment;
import com.zendelia.loan.home.ui.PersonCenterFragment;
import com.zendelia.loan.home.ui.bill.OrderCreditApplicationFragment;
import com.zendelia.loan.home.ui.bill.OrderWalletApplicationRecordV160Fragment;
import com.zendelia.loan.home.ui.bill.OrderWithdrawV160Fragment;
import com.zendelia.loan.home.ui.bill.RepaymentBillFragment;
import com.zendelia.loan.home.ui.bill.RepaymentPlanNewActivity;
import com.zendelia.loan.home.ui.bill.WithDrawNewFragment;
import com.zendelia.loan.home.ui.home.CityPickerActivity;
import com.zendelia.loan.home.ui.home.recommend.AmountLoadingActivity;
import com.zendelia.loan.home.ui.home.recommend.AmountLoadingSecondActivity;
import com.zendelia.loan.home.ui.mine.EnterAccountRecordActivity;
import com.zendelia.loan.home.ui.mine.ExcessiveActivity;
import com.zendelia.loan.home.ui.mine.GetCashRecordFragment;
import com.zendelia.loan.home.ui.mine.RedBagAmountActivity;
import com.zendelia.loan.home.ui.mine.WithDrawRecordFragment;
import com.zendelia.loan.home.ui.mine.message.MessageActivity;
import com.zendelia.loan.home.ui.mine.message.MessageDetailActivity;
import com.zendelia.loan.home.ui.mine.message.MineMessageActivity;
import com.zendelia.loan.home.ui.mine.order.OrderTabActivity;
import com.zendelia.loan.home.ui.mine.order.RepaymentBillActivity;
import com.zendelia.loan.home.ui.mine.setting.AboutUsActivity;
import com.zendelia.loan.home.ui.mine.setting.AgreementHistoryActivity;
import com.zendelia.loan.home.ui.mine.setting.DeviceInfoActivity;
import com.zendelia.loan.home.ui.mine.setting.SettingActivity;
import com.zendelia.loan.home.ui.prolist.NewProListActivity;
import com.zendelia.loan.home.ui.wallet.WalletTabFragment;
import com.zendelia.loan.home.viewmodels.HomeViewModel;
import com.zendelia.loan.home.viewmodels.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel;
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendelia.loan.home.viewmodels.RedBagViewModel;
import com.zendelia.loan.home.viewmodels.RedBagViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendelia.loan.home.viewmodels.WalletViewModel;
import com.zendelia.loan.home.viewmodels.WalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendelia.loan.login.data.UserInfoRepository;
import com.zendelia.loan.login.viewmodels.UserViewModel;
import com.zendelia.loan.login.viewmodels.UserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendelia.loan.ocr.activity.CertifyingActivity;
import com.zendelia.loan.ocr.activity.ElementsManualActivity;
import com.zendelia.loan.ocr.activity.ElementsManualOcrActivity;
import com.zendelia.loan.ocr.activity.ElementsManualProgressActivity;
import com.zendelia.loan.ocr.activity.VerifyFaceGuideActivity;
import com.zendelia.loan.ocr.activity.VerifyOcrActivity;
import com.zendelia.loan.ocr.activity.tengxun.TengXunVerifiedFaceActivity;
import com.zendelia.loan.ocr.activity.wy.WyFaceCertificationActivity;
import com.zendelia.loan.ocr.activity.xinnuoweier.XinNuoWeiErFaceActivity;
import com.zendelia.loan.ocr.data.CertifyingRepository;
import com.zendelia.loan.ocr.data.OcrRepository;
import com.zendelia.loan.ocr.di.NetworkLoginModule;
import com.zendelia.loan.ocr.di.NetworkLoginModule_ProviderApiServiceFactory;
import com.zendelia.loan.ocr.viewmodels.CertifyingViewModel;
import com.zendelia.loan.ocr.viewmodels.CertifyingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendelia.loan.ocr.viewmodels.ElementsManualViewModel;
import com.zendelia.loan.ocr.viewmodels.ElementsManualViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendelia.loan.ocr.viewmodels.OcrViewModel;
import com.zendelia.loan.ocr.viewmodels.OcrViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendelia.loan.query.data.QueryRepository;
import com.zendelia.loan.query.di.QueryModule;
import com.zendelia.loan.query.di.QueryModule_ProviderApiServiceFactory;
import com.zendelia.loan.query.ui.RealNameCertificationActivity;
import com.zendelia.loan.query.viewmodels.QueryViewModel;
import com.zendelia.loan.query.viewmodels.QueryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendelia.loan.wallet.ui.WelcomeActivity;
import com.zendelia.tech.onlineloan.data.OnlineLoanRepository;
import com.zendelia.tech.onlineloan.ui.CertificationInfoOnlineActivity;
import com.zendelia.tech.onlineloan.ui.OnlineLoanDetailActivity;
import com.zendelia.tech.onlineloan.ui.OnlineLoanResultActivity;
import com.zendelia.tech.onlineloan.viewmodels.OnlineLoanViewModel;
import com.zendelia.tech.onlineloan.viewmodels.OnlineLoanViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import app.loan.api.OnlineLoanControlApi;

import app.loan.di.LoanApiModule;
import app.loan.di.LoanApiModule_ProvideOnlineLoanApiFactory;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import javax.inject.Provider;

/**
 * Root component of the graph; every child component below keeps a reference to this instance so
 * it can reach the application-wide API service providers and the application context module.
 */
@DaggerGenerated
public final class DaggerAppApplication_HiltComponents_SingletonC extends AppApplication_HiltComponents.SingletonC {
  /**
   * Module instances are kept as fields because the switching providers call their factory methods
   * only when a service is first requested, long after the constructor returns.
   */
  private final ApiLoanModule apiLoanModule;

  private final ApplicationContextModule applicationContextModule;

  private final BankLoanModule bankLoanModule;

  private final CommonLoanModule commonLoanModule;

  private final NetworkHomeModule networkHomeModule;

  /**
   * The type in the ocr.di package; the switching provider uses it for case 3, the OCR API.
   */
  private final NetworkLoginModule networkLoginModule;

  /**
   * The type in the login.di package. The field names and the Builder's field names are crossed,
   * so go by the type, not the name, when wiring these two modules.
   */
  private final com.zendelia.loan.login.di.NetworkLoginModule networkLoginModule2;

  private final LoanApiModule onlineLoanModule;

  private final QueryModule queryModule;

  /**
   * Provider of the apiloan ApiInterface (switching id 0); ApiLoanRepository takes it as its first
   * argument.
   */
  private Provider<ApiInterface> providerApiServiceProvider;

  /**
   * Upload service (switching id 1), also made by ApiLoanModule; ApiLoanRepository takes it as its
   * second argument.
   */
  private Provider<BaseApiInterface> providerUploadApiServiceProvider;

  /**
   * Bank-loan API (id 2), consumed only by BankLoanRepository.
   */
  private Provider<com.zendelia.loan.bankloan.api.ApiInterface> providerApiServiceProvider2;

  /**
   * OCR API (id 3); both CertifyingRepository and OcrRepository are built on this one provider, so
   * they share the same service instance.
   */
  private Provider<com.zendelia.loan.ocr.api.ApiInterface> providerApiServiceProvider3;

  /**
   * Common-loan API (id 4), consumed by CommonLoanRespository.
   */
  private Provider<com.zendelia.loan.commonloan.api.ApiInterface> providerApiServiceProvider4;

  /**
   * Home API (id 5); HomeRepository, WalletRespository and RedBagRespository all draw the same
   * instance from it.
   */
  private Provider<com.zendelia.loan.home.api.ApiInterface> providerApiServiceProvider5;

  /**
   * Online-loan control API (id 6) from LoanApiModule, consumed by OnlineLoanRepository.
   */
  private Provider<OnlineLoanControlApi> providerApiServiceProvider6;

  /**
   * Query API (id 7), consumed by QueryRepository.
   */
  private Provider<com.zendelia.loan.query.api.ApiInterface> providerApiServiceProvider7;

  /**
   * Login API (id 8), consumed by UserInfoRepository.
   */
  private Provider<com.zendelia.loan.login.api.ApiInterface> providerApiServiceProvider8;

  /**
   * Self reference handed to every switching provider and child builder so they can read this
   * component's module fields and providers.
   */
  private final DaggerAppApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Private so the only way in is Builder.build(), which has already filled in default modules and
   * checked the required one.
   */
  private DaggerAppApplication_HiltComponents_SingletonC(ApiLoanModule apiLoanModuleParam,
      ApplicationContextModule applicationContextModuleParam, BankLoanModule bankLoanModuleParam,
      CommonLoanModule commonLoanModuleParam, NetworkHomeModule networkHomeModuleParam,
      com.zendelia.loan.login.di.NetworkLoginModule networkLoginModule2Param,
      NetworkLoginModule networkLoginModuleParam, LoanApiModule onlineLoanModuleParam,
      QueryModule queryModuleParam) {
    // All nine module fields are assigned before initialize runs; the providers created there read
    // these fields when get() is first called.
    this.applicationContextModule = applicationContextModuleParam;
    this.apiLoanModule = apiLoanModuleParam;
    this.bankLoanModule = bankLoanModuleParam;
    this.networkLoginModule = networkLoginModuleParam;
    this.commonLoanModule = commonLoanModuleParam;
    this.networkHomeModule = networkHomeModuleParam;
    this.onlineLoanModule = onlineLoanModuleParam;
    this.queryModule = queryModuleParam;
    this.networkLoginModule2 = networkLoginModule2Param;
    // Only creates the provider wrappers; no API service is constructed here, so building the
    // component does no network setup.
    initialize(apiLoanModuleParam, applicationContextModuleParam, bankLoanModuleParam, commonLoanModuleParam, networkHomeModuleParam, networkLoginModule2Param, networkLoginModuleParam, onlineLoanModuleParam, queryModuleParam);

  }

  /**
   * Entry point for construction; set any modules to override, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApiLoanModule apiLoanModuleParam,
      final ApplicationContextModule applicationContextModuleParam, final BankLoanModule bankLoanModuleParam,
      final CommonLoanModule commonLoanModuleParam, final NetworkHomeModule networkHomeModuleParam,
      final com.zendelia.loan.login.di.NetworkLoginModule networkLoginModule2Param,
      final NetworkLoginModule networkLoginModuleParam, final LoanApiModule onlineLoanModuleParam,
      final QueryModule queryModuleParam) {
    // DoubleCheck.provider memoizes the first result under a lock, so each of the nine services is
    // created at most once per root component. For example, the first call to
    // providerApiServiceProvider5.get() runs NetworkHomeModule's factory, and every later call,
    // from any repository, returns that same object.
    this.providerApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 0));
    this.providerUploadApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 1));
    this.providerApiServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 2));
    this.providerApiServiceProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 3));
    this.providerApiServiceProvider4 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 4));
    this.providerApiServiceProvider5 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 5));
    this.providerApiServiceProvider6 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 6));
    this.providerApiServiceProvider7 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 7));
    this.providerApiServiceProvider8 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 8));
  }

  /**
   * Nothing is injected into the application object itself; the body is empty.
   */
  @Override
  public void injectAppApplication(AppApplication appApplication) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call gives a fresh builder, and each build() of it gives a new ActivityRetainedCImpl
    // with its own lifecycle object.
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Each call gives a fresh builder; the Service must be set before build().
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Collects optional module instances; only ApplicationContextModule must be supplied, every
   * other module falls back to a default instance in build().
   */
  public static final class Builder {
    private ApiLoanModule apiLoanModule;

    private ApplicationContextModule applicationContextModule;

    private BankLoanModule bankLoanModule;

    private CommonLoanModule commonLoanModule;

    private NetworkHomeModule networkHomeModule;

    /**
     * Holds the login.di module here, while the component's own field of this name holds the
     * ocr.di one; build() passes the two in the order the constructor expects.
     */
    private com.zendelia.loan.login.di.NetworkLoginModule networkLoginModule;

    private NetworkLoginModule networkLoginModule2;

    private LoanApiModule onlineLoanModule;

    private QueryModule queryModule;

    private Builder() {
    }

    public Builder apiLoanModule(ApiLoanModule apiLoanModule) {
      // Preconditions.checkNotNull throws NullPointerException for null, so a module can't be
      // cleared once set; leave the setter uncalled to get the default.
      this.apiLoanModule = Preconditions.checkNotNull(apiLoanModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder bankLoanModule(BankLoanModule bankLoanModule) {
      this.bankLoanModule = Preconditions.checkNotNull(bankLoanModule);
      return this;
    }

    public Builder commonLoanModule(CommonLoanModule commonLoanModule) {
      this.commonLoanModule = Preconditions.checkNotNull(commonLoanModule);
      return this;
    }

    public Builder networkHomeModule(NetworkHomeModule networkHomeModule) {
      this.networkHomeModule = Preconditions.checkNotNull(networkHomeModule);
      return this;
    }

    /**
     * Two overloads share this name and are told apart only by parameter type: this one stores the
     * login.di module into networkLoginModule.
     */
    public Builder networkLoginModule(
        com.zendelia.loan.login.di.NetworkLoginModule networkLoginModule) {
      this.networkLoginModule = Preconditions.checkNotNull(networkLoginModule);
      return this;
    }

    /**
     * This overload takes the ocr.di module and stores it into networkLoginModule2.
     */
    public Builder networkLoginModule(NetworkLoginModule networkLoginModule) {
      this.networkLoginModule2 = Preconditions.checkNotNull(networkLoginModule);
      return this;
    }

    public Builder onlineLoanModule(LoanApiModule onlineLoanModule) {
      this.onlineLoanModule = Preconditions.checkNotNull(onlineLoanModule);
      return this;
    }

    public Builder queryModule(QueryModule queryModule) {
      this.queryModule = Preconditions.checkNotNull(queryModule);
      return this;
    }

    /**
     * Any module left unset is replaced by a new default instance, so calling build() with only
     * the application context module gives a complete graph.
     */
    public AppApplication_HiltComponents.SingletonC build() {
      if (apiLoanModule == null) {
        this.apiLoanModule = new ApiLoanModule();
      }
      // The one required module: checkBuilderRequirement throws IllegalStateException if
      // applicationContextModule was never set, because no default can be made for it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (bankLoanModule == null) {
        this.bankLoanModule = new BankLoanModule();
      }
      if (commonLoanModule == null) {
        this.commonLoanModule = new CommonLoanModule();
      }
      if (networkHomeModule == null) {
        this.networkHomeModule = new NetworkHomeModule();
      }
      if (networkLoginModule == null) {
        this.networkLoginModule = new com.zendelia.loan.login.di.NetworkLoginModule();
      }
      if (networkLoginModule2 == null) {
        this.networkLoginModule2 = new NetworkLoginModule();
      }
      if (onlineLoanModule == null) {
        this.onlineLoanModule = new LoanApiModule();
      }
      if (queryModule == null) {
        this.queryModule = new QueryModule();
      }
      // Argument order matches the constructor's parameters: the login.di module goes in the sixth
      // slot and the ocr.di module in the seventh, each landing in the component field of its own
      // type.
      return new DaggerAppApplication_HiltComponents_SingletonC(apiLoanModule, applicationContextModule, bankLoanModule, commonLoanModule, networkHomeModule, networkLoginModule, networkLoginModule2, onlineLoanModule, queryModule);
    }
  }

  /**
   * One provider class serves all nine API services, choosing which module factory to call by its
   * integer id; the ids are fixed by the order in initialize.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerAppApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // For example, providerApiServiceProvider4 was created with id 4, so its get() falls to case
      // 4 and calls CommonLoanModule's factory with this component's commonLoanModule.
      switch (id) {
        case 0: // com.zendelia.loan.apiloan.api.ApiInterface
        return (T) ApiLoanModule_ProviderApiServiceFactory.providerApiService(singletonC.apiLoanModule);

        case 1: // com.zendelia.loan.base.BaseApiInterface
        return (T) ApiLoanModule_ProviderUploadApiServiceFactory.providerUploadApiService(singletonC.apiLoanModule);

        case 2: // com.zendelia.loan.bankloan.api.ApiInterface
        return (T) BankLoanModule_ProviderApiServiceFactory.providerApiService(singletonC.bankLoanModule);

        case 3: // com.zendelia.loan.ocr.api.ApiInterface
        // Uses the ocr.di module, held in the field named networkLoginModule.
        return (T) NetworkLoginModule_ProviderApiServiceFactory.providerApiService(singletonC.networkLoginModule);

        case 4: // com.zendelia.loan.commonloan.api.ApiInterface
        return (T) CommonLoanModule_ProviderApiServiceFactory.providerApiService(singletonC.commonLoanModule);

        case 5: // com.zendelia.loan.home.api.ApiInterface
        return (T) NetworkHomeModule_ProviderApiServiceFactory.providerApiService(singletonC.networkHomeModule);

        case 6: // app.loan.api.OnlineLoanControlApi
        // The only case whose factory method is named provideOnlineLoanApi rather than
        // providerApiService.
        return (T) LoanApiModule_ProvideOnlineLoanApiFactory.provideOnlineLoanApi(singletonC.onlineLoanModule);

        case 7: // com.zendelia.loan.query.api.ApiInterface
        return (T) QueryModule_ProviderApiServiceFactory.providerApiService(singletonC.queryModule);

        case 8: // com.zendelia.loan.login.api.ApiInterface
        // Uses the login.di module, held in the field named networkLoginModule2; its factory class
        // is fully qualified because the ocr.di factory of the same simple name is imported.
        return (T) com.zendelia.loan.login.di.NetworkLoginModule_ProviderApiServiceFactory.providerApiService(singletonC.networkLoginModule2);

        // Only reached if an id outside 0 to 8 is passed, since initialize uses exactly those ids.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Builds a retained component that needs nothing but the root; no Android object is required.
   */
  private static final class ActivityRetainedCBuilder implements AppApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public AppApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the Service before build so the service component can be tied to it.
   */
  private static final class ServiceCBuilder implements AppApplication_HiltComponents.ServiceC.Builder {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ServiceC build() {
      // build() throws IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Builder for a view nested in a fragment; it carries the whole ancestor chain (root, retained,
   * activity, fragment) so the new component can reach all of them.
   */
  private static final class ViewWithFragmentCBuilder implements AppApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ViewWithFragmentC build() {
      // The View is required; building without it throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component for a view attached directly to an activity; it stores its ancestors but provides
   * nothing of its own.
   */
  private static final class ViewCImpl extends AppApplication_HiltComponents.ViewC {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Created by ActivityCImpl.viewComponentBuilder with the activity's ancestors already fixed;
   * only the View remains to be set.
   */
  private static final class ViewCBuilder implements AppApplication_HiltComponents.ViewC.Builder {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Fragment-level component; it keeps the activity and retained parents so fragments share their
   * activity's view-model factory.
   */
  private static final class FragmentCImpl extends AppApplication_HiltComponents.FragmentC {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each fragment inject method has an empty body, so no fields of these fragments are filled by
     * this component.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectBillFragment(BillFragment billFragment) {
    }

    @Override
    public void injectGiveCashFragment(GiveCashFragment giveCashFragment) {
    }

    @Override
    public void injectPersonCenterFragment(PersonCenterFragment personCenterFragment) {
    }

    @Override
    public void injectWithDrawNewFragment(WithDrawNewFragment withDrawNewFragment) {
    }

    @Override
    public void injectRepaymentBillFragment(RepaymentBillFragment repaymentBillFragment) {
    }

    @Override
    public void injectOrderWithdrawV160Fragment(OrderWithdrawV160Fragment orderWithdrawV160Fragment) {
    }

    @Override
    public void injectOrderCreditApplicationFragment(
        OrderCreditApplicationFragment orderCreditApplicationFragment) {
    }

    @Override
    public void injectWalletTabFragment(WalletTabFragment walletTabFragment) {
    }

    @Override
    public void injectOrderWalletApplicationRecordV160Fragment(
        OrderWalletApplicationRecordV160Fragment orderWalletApplicationRecordV160Fragment) {
    }

    @Override
    public void injectWithDrawRecordFragment(WithDrawRecordFragment withDrawRecordFragment) {
    }

    @Override
    public void injectGetCashRecordFragment(
        GetCashRecordFragment getCashRecordFragment) {
    }

    @Override
    public void injectInfoAddsDialog(InfoAddsDialog infoAddsDialog) {
    }

    /**
     * Delegates to the parent activity, so a fragment's view models are created through the same
     * key set and the same retained component as its activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component along so views built inside the fragment see it as their
      // parent.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder; only the Fragment is still needed before
   * build.
   */
  private static final class FragmentCBuilder implements AppApplication_HiltComponents.FragmentC.Builder {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * View-model component: it turns each of the 14 view-model keys into a provider that builds the
   * view model along with its repository.
   */
  private static final class ViewModelCImpl extends AppApplication_HiltComponents.ViewModelC {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider per view model, filled in by initialize; getHiltViewModelMap exposes them by
     * class name.
     */
    private Provider<ApiLoanViewModel> apiLoanViewModelProvider;

    private Provider<BankLoanBusinessViewModel> bankLoanBusinessViewModelProvider;

    private Provider<BankLoanViewModel> bankLoanViewModelProvider;

    private Provider<CertifyingViewModel> certifyingViewModelProvider;

    private Provider<CommonLoanViewModel> commonLoanViewModelProvider;

    private Provider<ElementsManualViewModel> elementsManualViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<OcrViewModel> ocrViewModelProvider;

    private Provider<OnlineLoanViewModel> onlineLoanViewModelProvider;

    private Provider<PersonCenterViewModel> personCenterViewModelProvider;

    private Provider<QueryViewModel> queryViewModelProvider;

    private Provider<RedBagViewModel> redBagViewModelProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private Provider<WalletViewModel> walletViewModelProvider;

    /**
     * Made by ViewModelCBuilder once a SavedStateHandle has been set; initialize then creates the
     * 14 providers.
     */
    private ViewModelCImpl(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Repository helpers build a new repository on every call but take their API service from the
     * root's memoized providers, so repositories are per view model while services are
     * application-wide.
     */
    private CertifyingRepository certifyingRepository() {
      return new CertifyingRepository(singletonC.providerApiServiceProvider3.get());
    }

    private UserInfoRepository userInfoRepository() {
      return new UserInfoRepository(singletonC.providerApiServiceProvider8.get());
    }

    /**
     * Uses the same OCR service provider as certifyingRepository, so both repositories talk
     * through one service instance.
     */
    private OcrRepository ocrRepository() {
      return new OcrRepository(singletonC.providerApiServiceProvider3.get());
    }

    private OnlineLoanRepository onlineLoanRepository() {
      return new OnlineLoanRepository(singletonC.providerApiServiceProvider6.get());
    }

    private ApiLoanRepository apiLoanRepository() {
      // The only repository given two services: the apiloan API and the upload service, both from
      // ApiLoanModule.
      return new ApiLoanRepository(singletonC.providerApiServiceProvider.get(), singletonC.providerUploadApiServiceProvider.get());
    }

    private HomeRepository homeRepository() {
      // HomeRepository, WalletRespository and RedBagRespository all wrap the home API from
      // provider 5.
      return new HomeRepository(singletonC.providerApiServiceProvider5.get());
    }

    private CommonLoanRespository commonLoanRespository() {
      return new CommonLoanRespository(singletonC.providerApiServiceProvider4.get());
    }

    private BankLoanRepository bankLoanRepository() {
      return new BankLoanRepository(singletonC.providerApiServiceProvider2.get());
    }

    private WalletRespository walletRespository() {
      return new WalletRespository(singletonC.providerApiServiceProvider5.get());
    }

    private QueryRepository queryRepository() {
      return new QueryRepository(singletonC.providerApiServiceProvider7.get());
    }

    private RedBagRespository redBagRespository() {
      return new RedBagRespository(singletonC.providerApiServiceProvider5.get());
    }

    private ApiLoanViewModel apiLoanViewModel() {
      return new ApiLoanViewModel(apiLoanRepository());
    }

    private BankLoanBusinessViewModel bankLoanBusinessViewModel() {
      // BankLoanBusinessRepository is constructed with no arguments, so it draws on none of the
      // API services.
      return new BankLoanBusinessViewModel(new BankLoanBusinessRepository());
    }

    private BankLoanViewModel bankLoanViewModel() {
      return new BankLoanViewModel(bankLoanRepository());
    }

    private CertifyingViewModel certifyingViewModel() {
      return new CertifyingViewModel(certifyingRepository());
    }

    private CommonLoanViewModel commonLoanViewModel() {
      return new CommonLoanViewModel(commonLoanRespository());
    }

    private ElementsManualViewModel elementsManualViewModel() {
      return new ElementsManualViewModel(ocrRepository());
    }

    private HomeViewModel homeViewModel() {
      return new HomeViewModel(homeRepository());
    }

    private OcrViewModel ocrViewModel() {
      return new OcrViewModel(ocrRepository());
    }

    private OnlineLoanViewModel onlineLoanViewModel() {
      return new OnlineLoanViewModel(onlineLoanRepository());
    }

    private PersonCenterViewModel personCenterViewModel() {
      // PersonCenterViewModel gets its own HomeRepository, separate from the one HomeViewModel
      // receives, though both wrap the same home API service.
      return new PersonCenterViewModel(homeRepository());
    }

    private QueryViewModel queryViewModel() {
      return new QueryViewModel(queryRepository());
    }

    private RedBagViewModel redBagViewModel() {
      return new RedBagViewModel(redBagRespository());
    }

    private UserViewModel userViewModel() {
      return new UserViewModel(userInfoRepository());
    }

    private WalletViewModel walletViewModel() {
      return new WalletViewModel(walletRespository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // These providers are not wrapped in DoubleCheck, so every get() builds a new view model and
      // repository; keeping one instance per owner is left to whoever calls get().
      this.apiLoanViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.bankLoanBusinessViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.bankLoanViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.certifyingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.commonLoanViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.elementsManualViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.ocrViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.onlineLoanViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.personCenterViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.queryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.redBagViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.userViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.walletViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, 14 entries in all; the raw Provider cast is what
      // lets each typed provider sit in a Map of Provider<ViewModel>. A new view model needs a
      // field, an initialize line, a switch case, an entry here and a key in
      // ActivityCImpl.getViewModelKeys.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(14).put("com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel", (Provider) apiLoanViewModelProvider).put("com.zendelia.loan.base.BankLoanBusinessViewModel", (Provider) bankLoanBusinessViewModelProvider).put("com.zendelia.loan.bankloan.viewmodels.BankLoanViewModel", (Provider) bankLoanViewModelProvider).put("com.zendelia.loan.ocr.viewmodels.CertifyingViewModel", (Provider) certifyingViewModelProvider).put("com.zendelia.loan.commonloan.viewmodels.CommonLoanViewModel", (Provider) commonLoanViewModelProvider).put("com.zendelia.loan.ocr.viewmodels.ElementsManualViewModel", (Provider) elementsManualViewModelProvider).put("com.zendelia.loan.home.viewmodels.HomeViewModel", (Provider) homeViewModelProvider).put("com.zendelia.loan.ocr.viewmodels.OcrViewModel", (Provider) ocrViewModelProvider).put("com.zendelia.tech.onlineloan.viewmodels.OnlineLoanViewModel", (Provider) onlineLoanViewModelProvider).put("com.zendelia.loan.home.viewmodels.PersonCenterViewModel", (Provider) personCenterViewModelProvider).put("com.zendelia.loan.query.viewmodels.QueryViewModel", (Provider) queryViewModelProvider).put("com.zendelia.loan.home.viewmodels.RedBagViewModel", (Provider) redBagViewModelProvider).put("com.zendelia.loan.login.viewmodels.UserViewModel", (Provider) userViewModelProvider).put("com.zendelia.loan.home.viewmodels.WalletViewModel", (Provider) walletViewModelProvider).build();
    }

    /**
     * Same switching scheme as the root's, but each case calls one of this component's view-model
     * builder methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerAppApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, homeViewModelProvider was created with id 6, so get() calls
        // homeViewModel(), which builds a new HomeRepository on the home API and wraps it in a new
        // HomeViewModel.
        switch (id) {
          case 0: // com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel 
          return (T) viewModelCImpl.apiLoanViewModel();

          case 1: // com.zendelia.loan.base.BankLoanBusinessViewModel 
          return (T) viewModelCImpl.bankLoanBusinessViewModel();

          case 2: // com.zendelia.loan.bankloan.viewmodels.BankLoanViewModel 
          return (T) viewModelCImpl.bankLoanViewModel();

          case 3: // com.zendelia.loan.ocr.viewmodels.CertifyingViewModel 
          return (T) viewModelCImpl.certifyingViewModel();

          case 4: // com.zendelia.loan.commonloan.viewmodels.CommonLoanViewModel 
          return (T) viewModelCImpl.commonLoanViewModel();

          case 5: // com.zendelia.loan.ocr.viewmodels.ElementsManualViewModel 
          return (T) viewModelCImpl.elementsManualViewModel();

          case 6: // com.zendelia.loan.home.viewmodels.HomeViewModel 
          return (T) viewModelCImpl.homeViewModel();

          case 7: // com.zendelia.loan.ocr.viewmodels.OcrViewModel 
          return (T) viewModelCImpl.ocrViewModel();

          case 8: // com.zendelia.tech.onlineloan.viewmodels.OnlineLoanViewModel 
          return (T) viewModelCImpl.onlineLoanViewModel();

          case 9: // com.zendelia.loan.home.viewmodels.PersonCenterViewModel 
          return (T) viewModelCImpl.personCenterViewModel();

          case 10: // com.zendelia.loan.query.viewmodels.QueryViewModel 
          return (T) viewModelCImpl.queryViewModel();

          case 11: // com.zendelia.loan.home.viewmodels.RedBagViewModel 
          return (T) viewModelCImpl.redBagViewModel();

          case 12: // com.zendelia.loan.login.viewmodels.UserViewModel 
          return (T) viewModelCImpl.userViewModel();

          case 13: // com.zendelia.loan.home.viewmodels.WalletViewModel 
          return (T) viewModelCImpl.walletViewModel();

          // Only reached for an id outside 0 to 13, which initialize never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the view-model component; ActivityCImpl hands one to the factory it creates, and
   * another from getViewModelComponentBuilder.
   */
  private static final class ViewModelCBuilder implements AppApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ViewModelC build() {
      // The SavedStateHandle must be set first; otherwise IllegalStateException is thrown.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Component that outlives a single activity instance; it owns the lifecycle object and is the
   * parent of both activity and view-model components.
   */
  private static final class ActivityRetainedCImpl extends AppApplication_HiltComponents.ActivityRetainedC {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerAppApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;


      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapped in DoubleCheck so every caller of getActivityRetainedLifecycle on this component
      // gets the one lifecycle object.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built from here shares this retained component, and through it the
      // same lifecycle.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the nested switching provider; later calls
      // return the cached one.
      return lifecycleProvider.get();
    }

    /**
     * Switching provider with a single case, id 0, for the lifecycle object.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerAppApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // newInstance creates a fresh lifecycle; the DoubleCheck wrapper in initialize is what
          // makes it single per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for an activity component; the Activity is required, the root and retained parent are
   * fixed at creation.
   */
  private static final class ActivityCBuilder implements AppApplication_HiltComponents.ActivityC.Builder {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Service component; it keeps the root but injects and provides nothing further.
   */
  private static final class ServiceCImpl extends AppApplication_HiltComponents.ServiceC {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerAppApplication_HiltComponents_SingletonC singletonC, Service service) {
      this.singletonC = singletonC;



    }
  }

  /**
   * Activity-level component; it supplies the view-model factory and builders for the fragment and
   * view components below it.
   */
  private static final class ActivityCImpl extends AppApplication_HiltComponents.ActivityC {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Every activity and dialog inject method here has an empty body, so no fields of those
     * classes are filled by this component.
     */
    @Override
    public void injectCapitalSupplementActivity(CapitalSupplementActivity capitalSupplementActivity) {
    }

    @Override
    public void injectRepaymentSubmissionActivity(
        RepaymentSubmissionActivity repaymentSubmissionActivity) {
    }

    @Override
    public void injectBindCardActivity(BindCardActivity bindCardActivity) {
    }

    @Override
    public void injectSupportBankCardActivity(SupportBankCardActivity supportBankCardActivity) {
    }

    @Override
    public void injectConfirmReceiveCashActivity(
        ConfirmReceiveCashActivity confirmReceiveCashActivity) {
    }

    @Override
    public void injectRepaymentProgressDetailActivity(
        RepaymentProgressDetailActivity repaymentProgressDetailActivity) {
    }

    @Override
    public void injectReservePhoneVerifyActivity(
        ReservePhoneVerifyActivity reservePhoneVerifyActivity) {
    }

    @Override
    public void injectShenHeZhongActivity(ShenHeZhongActivity shenHeZhongActivity) {
    }

    @Override
    public void injectRepaymentMessageVerifyActivity(
        RepaymentMessageVerifyActivity repaymentMessageVerifyActivity) {
    }

    @Override
    public void injectOnlineLoanResultActivity(OnlineLoanResultActivity onlineLoanResultActivity) {
    }

    @Override
    public void injectRepaymentConfirmActivity(
        RepaymentConfirmActivity repaymentConfirmActivity) {
    }

    @Override
    public void injectAmountLoadingSecondActivity(
        AmountLoadingSecondActivity amountLoadingSecondActivity) {
    }

    @Override
    public void injectProtocolListActivity(ProtocolListActivity protocolListActivity) {
    }

    @Override
    public void injectElementsManualOcrActivity(
        ElementsManualOcrActivity elementsManualOcrActivity) {
    }

    @Override
    public void injectCloseSecondInterstitalAdActivity(
        CloseSecondInterstitalAdActivity closeSecondInterstitalAdActivity) {
    }

    @Override
    public void injectAgreementHistoryActivity(
        AgreementHistoryActivity agreementHistoryActivity) {
    }

    @Override
    public void injectCarLoanWebActivity(CarLoanWebActivity carLoanWebActivity) {
    }

    @Override
    public void injectWithdrawResultActivity(WithdrawResultActivity withdrawResultActivity) {
    }

    @Override
    public void injectBankLoanProductDetailsActivity(
        BankLoanProductDetailsActivity bankLoanProductDetailsActivity) {
    }

    @Override
    public void injectCertificationInfoOnlineActivity(
        CertificationInfoOnlineActivity certificationInfoOnlineActivity) {
    }

    @Override
    public void injectFeedbackHistoryActivity(FeedbackHistoryActivity feedbackHistoryActivity) {
    }

    @Override
    public void injectRealNameCertificationActivity(
        RealNameCertificationActivity realNameCertificationActivity) {
    }

    @Override
    public void injectEnterAccountRecordActivity(
        EnterAccountRecordActivity enterAccountRecordActivity) {
    }

    @Override
    public void injectHighQualityLoanActivity(HighQualityLoanActivity highQualityLoanActivity) {
    }

    @Override
    public void injectOnlineLoanDetailActivity(OnlineLoanDetailActivity onlineLoanDetailActivity) {
    }

    @Override
    public void injectRepaymentBillActivity(RepaymentBillActivity repaymentBillActivity) {
    }

    @Override
    public void injectAmountLoadingActivity(AmountLoadingActivity amountLoadingActivity) {
    }

    @Override
    public void injectShenHeDuilieZhongActivity(
        ShenHeDuilieZhongActivity shenHeDuilieZhongActivity) {
    }

    @Override
    public void injectVerifyFaceGuideActivity(VerifyFaceGuideActivity verifyFaceGuideActivity) {
    }

    @Override
    public void injectMessageActivity(MessageActivity messageActivity) {
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void injectConfirmReceiveCashOrganActivity(
        ConfirmReceiveCashOrganActivity confirmReceiveCashOrganActivity) {
    }

    @Override
    public void injectConfirmReceiveSuccessActivity(
        ConfirmReceiveSuccessActivity confirmReceiveSuccessActivity) {
    }

    @Override
    public void injectCertificationInfoApplyActivity(
        CertificationInfoApplyActivity certificationInfoApplyActivity) {
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
    }

    @Override
    public void injectExcessiveActivity(ExcessiveActivity excessiveActivity) {
    }

    @Override
    public void injectCityPickerActivity(CityPickerActivity cityPickerActivity) {
    }

    @Override
    public void injectElementsManualProgressActivity(
        ElementsManualProgressActivity elementsManualProgressActivity) {
    }

    @Override
    public void injectCloseFirstInterstitalAdActivity(
        CloseFirstInterstitalAdActivity closeFirstInterstitalAdActivity) {
    }

    @Override
    public void injectLoanContractActivity(LoanContractActivity loanContractActivity) {
    }

    @Override
    public void injectRedBagAmountActivity(RedBagAmountActivity redBagAmountActivity) {
    }

    @Override
    public void injectELoginDialog(ELoginDialog eLoginDialog) {
    }

    @Override
    public void injectRepaymentPlanActivity(RepaymentPlanActivity repaymentPlanActivity) {
    }

    @Override
    public void injectLoanProgressDetailActivity(
        LoanProgressDetailActivity loanProgressDetailActivity) {
    }

    @Override
    public void injectElementsManualActivity(ElementsManualActivity elementsManualActivity) {
    }

    @Override
    public void injectNoBankLoanRecommendActivity(
        NoBankLoanRecommendActivity noBankLoanRecommendActivity) {
    }

    @Override
    public void injectTengXunVerifiedFaceActivity(
        TengXunVerifiedFaceActivity tengXunVerifiedFaceActivity) {
    }

    @Override
    public void injectCommonWebActivity(CommonWebActivity commonWebActivity) {
    }

    @Override
    public void injectNewProListActivity(NewProListActivity newProListActivity) {
    }

    @Override
    public void injectWyFaceCertificationActivity(
        WyFaceCertificationActivity wyFaceCertificationActivity) {
    }

    @Override
    public void injectXinNuoWeiErFaceActivity(XinNuoWeiErFaceActivity xinNuoWeiErFaceActivity) {
    }

    @Override
    public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {
    }

    @Override
    public void injectCapitalBaseInfoActivity(CapitalBaseInfoActivity capitalBaseInfoActivity) {
    }

    @Override
    public void injectVerifyOcrActivity(VerifyOcrActivity verifyOcrActivity) {
    }

    @Override
    public void injectLoginDialog(LoginDialog loginDialog) {
    }

    @Override
    public void injectCertifyingActivity(CertifyingActivity certifyingActivity) {
    }

    @Override
    public void injectRepaymentPlanNewActivity(
        RepaymentPlanNewActivity repaymentPlanNewActivity) {
    }

    @Override
    public void injectBillRecordActivity(BillRecordActivity billRecordActivity) {
    }

    @Override
    public void injectDeviceInfoActivity(DeviceInfoActivity deviceInfoActivity) {
    }

    @Override
    public void injectContractsShowActivity(ContractsShowActivity contractsShowActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectBankCardAccountActivity(
        BankCardAccountActivity bankCardAccountActivity) {
    }

    @Override
    public void injectBankLoanResultActivity(BankLoanResultActivity bankLoanResultActivity) {
    }

    @Override
    public void injectMineMessageActivity(MineMessageActivity mineMessageActivity) {
    }

    @Override
    public void injectOrderTabActivity(OrderTabActivity orderTabActivity) {
    }

    @Override
    public void injectWithdrawValidatePhoneActivity(
        WithdrawValidatePhoneActivity withdrawValidatePhoneActivity) {
    }

    @Override
    public void injectMessageDetailActivity(MessageDetailActivity messageDetailActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call makes a new builder tied to this activity, so every fragment component shares
      // the activity's ancestors.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Creates a new factory on every call from three parts: the Application taken from the
      // root's application context module, the 14 view-model keys, and a new ViewModelCBuilder on
      // this activity's retained component, so view models outlive the activity instance but not
      // the retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder each call; it carries only the root and retained parent, not the
      // activity.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Set of the 14 keys, one from each view model's key module; the factory looks a view
      // model's class name up here and then in ViewModelCImpl.getHiltViewModelMap, so both must
      // name the same 14 classes.
      return SetBuilder.<String>newSetBuilder(14).add(ApiLoanViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BankLoanBusinessViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BankLoanViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CertifyingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CommonLoanViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ElementsManualViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OcrViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnlineLoanViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PersonCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(QueryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RedBagViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WalletViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Builder for views attached directly to this activity, as opposed to views inside a
      // fragment.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Component for a view inside a fragment; it stores the full ancestor chain but provides nothing
   * of its own.
   */
  private static final class ViewWithFragmentCImpl extends AppApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }
}
