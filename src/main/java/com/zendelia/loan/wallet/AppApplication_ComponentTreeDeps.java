/*
 * Lists every dependency class that Hilt merges into the application's single component tree. The
 * empty package-private class only carries the annotation. Its three arrays name the root, the
 * component definitions and the aggregated modules, entry points and injectors. A class left out
 * of these arrays takes no part in the generated components. Each referenced class must resolve
 * through the imports above.
 */
package com.zendelia.loan.wallet;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

import definecomponent.ActivityComponentBuilderDeps;
import definecomponent.ActivityComponentDeps;
import definecomponent.ActivityRetainedComponentBuilderDeps;
import definecomponent.ActivityRetainedComponentDeps;
import definecomponent.FragmentComponentBuilderDeps;
import definecomponent.FragmentComponentDeps;
import definecomponent.ServiceComponentBuilderDeps;
import definecomponent.ServiceComponentDeps;
import definecomponent.SingletonComponentDeps;
import definecomponent.ViewComponentBuilderDeps;
import definecomponent.ViewComponentDeps;
import definecomponent.ViewModelComponentBuilderDeps;
import definecomponent.ViewModelComponentDeps;
import definecomponent.ViewWithFragmentComponentBuilderDeps;
import definecomponent.ViewWithFragmentComponentDeps;

import rootdeps.RootComponentDeps;

import app.hilt.wiring.AboutUsActivityInjector;
import wiring.ActivityModuleDeps;
import wiring.ActivityRetainedModuleDeps;
import app.hilt.wiring.AgreementHistoryActivityInjector;
import app.hilt.wiring.AmountLoadingActivityEntry;
import app.hilt.wiring.AmountLoadingSecondActivityEntry;
import app.hilt.wiring.ApiLoanModule2;
import app.hilt.wiring.ApiLoanViewModelBindsModule;
import app.hilt.wiring.ApiLoanViewModelKeyModule;
import app.hilt.wiring.AppApplicationEntry;
import wiring.ApplicationContextModuleDeps;
import app.hilt.wiring.BankCardAccountActivityEntry;
import app.hilt.wiring.BankLoanBusinessViewModelBindsModule;
import app.hilt.wiring.BankLoanBusinessViewModelKeyModule;
import app.hilt.wiring.BankLoanModule2;
import app.hilt.wiring.BankLoanProductDetailsActivityEntry;
import app.hilt.wiring.BankLoanResultActivityEntry;
import app.hilt.wiring.BankLoanViewModelBindsModule;
import app.hilt.wiring.BankLoanViewModelKeyModule;
import wiring.BaseException;
import app.hilt.wiring.BillFragmentInjector;
import app.hilt.wiring.BillRecordActivityEntry;
import app.hilt.wiring.BindCardActivityEntry;
import app.hilt.wiring.CapitalBaseInfoActivityEntry;
import app.hilt.wiring.CapitalSupplementActivityEntry;
import app.hilt.wiring.CarLoanWebActivityEntry;
import app.hilt.wiring.CertificationInfoApplyActivityEntry;
import app.hilt.wiring.CertificationInfoOnlineActivityEntry;
import app.hilt.wiring.CertifyingActivityEntry;
import app.hilt.wiring.CertifyingViewModelBindsModule;
import app.hilt.wiring.CertifyingViewModelKeyModule;
import app.hilt.wiring.CityPickerActivityEntry;
import app.hilt.wiring.CloseFirstInterstitialAdActivityInjector;
import app.hilt.wiring.CloseSecondInterstitialAdActivityInjector;
import app.hilt.wiring.CommonLoanModule2;
import app.hilt.wiring.CommonLoanViewModelBindsModule;
import app.hilt.wiring.CommonLoanViewModelKeyModule;
import app.hilt.wiring.CommonWebActivityEntry;
import app.hilt.wiring.ConfirmReceiveCashActivityEntry;
import app.hilt.wiring.ConfirmReceiveCashOrganActivityEntry;
import app.hilt.wiring.ConfirmReceiveSuccessActivityEntry;
import app.hilt.wiring.ContractsShowActivityEntry;
import app.hilt.wiring.DeviceInfoActivityInjector;
import wiring.DetectorHandle;
import app.hilt.wiring.ELoginDialogEntry;
import app.hilt.wiring.ElementsManualActivityEntry;
import app.hilt.wiring.ElementsManualOcrActivityEntry;
import app.hilt.wiring.ElementsManualProgressActivityEntry;
import app.hilt.wiring.ElementsManualViewModelBindsModule;
import app.hilt.wiring.ElementsManualViewModelKeyModule;
import app.hilt.wiring.EnterAccountRecordActivityEntry;
import app.hilt.wiring.ExcessiveActivityEntry;
import app.hilt.wiring.FeedbackActivityEntry;
import app.hilt.wiring.FeedbackHistoryActivityEntry;
import app.hilt.wiring.FragmentComponentBuilderEntryPoint;
import wiring.FragmentModuleDeps;
import app.hilt.wiring.GetCashRecordFragmentEntry;
import app.hilt.wiring.GiveCashFragmentInjector;
import wiring.GlProgram;
import app.hilt.wiring.HighQualityLoanActivityEntry;
import app.hilt.wiring.HiltViewModelFactoryModule;
import app.hilt.wiring.HomeFragmentInjector;
import app.hilt.wiring.HomeViewModelBindsModule;
import app.hilt.wiring.HomeViewModelKeyModule;
import app.hilt.wiring.InfoAddsDialogEntry;
import app.hilt.wiring.LoanContractActivityEntry;
import app.hilt.wiring.LoanProgressDetailActivityEntry;
import app.hilt.wiring.LoginDialogEntry;
import app.hilt.wiring.LoginNetworkModule;
import wiring.Logger2;
import app.hilt.wiring.MainActivityEntry;
import app.hilt.wiring.MessageActivityEntry;
import app.hilt.wiring.MessageDetailActivityEntry;
import app.hilt.wiring.MineMessageActivityEntry;
import wiring.NativeDetector;
import app.hilt.wiring.NetworkHomeModule2;
import app.hilt.wiring.NewProListActivityInjector;
import app.hilt.wiring.NoBankLoanRecommendActivityEntry;
import app.hilt.wiring.OcrNetworkLoginModule;
import app.hilt.wiring.OcrViewModelBindsModule;
import app.hilt.wiring.OcrViewModelKeyModule;
import app.hilt.wiring.OnlineLoanDetailActivityEntry;
import app.hilt.wiring.OnlineLoanModule;
import app.hilt.wiring.OnlineLoanResultActivityEntry;
import app.hilt.wiring.OnlineLoanViewModelBindsModule;
import app.hilt.wiring.OnlineLoanViewModelKeyModule;
import app.hilt.wiring.OrderCreditApplicationFragmentEntry;
import app.hilt.wiring.OrderTabActivityEntry;
import app.hilt.wiring.OrderWalletApplicationRecordFragmentEntry;
import app.hilt.wiring.OrderWithdrawFragmentEntry;
import app.hilt.wiring.PersonCenterFragmentEntry;
import app.hilt.wiring.PersonCenterViewModelBindsModule;
import app.hilt.wiring.PersonCenterViewModelKeyModule;
import app.hilt.wiring.ProtocolListActivityEntry;
import app.hilt.wiring.QueryModule2;
import app.hilt.wiring.QueryViewModelBindsModule;
import app.hilt.wiring.QueryViewModelKeyModule;
import app.hilt.wiring.RealNameCertificationActivityEntry;
import app.hilt.wiring.RedBagAmountActivityEntry;
import app.hilt.wiring.RedBagViewModelBindsModule;
import app.hilt.wiring.RedBagViewModelKeyModule;
import app.hilt.wiring.RepaymentBillActivityEntry;
import app.hilt.wiring.RepaymentBillFragmentEntry;
import app.hilt.wiring.RepaymentConfirmActivityEntry;
import app.hilt.wiring.RepaymentMessageVerifyActivityEntry;
import app.hilt.wiring.RepaymentPlanActivityEntry;
import app.hilt.wiring.RepaymentPlanNewActivityEntry;
import app.hilt.wiring.RepaymentProgressDetailActivityInjector;
import app.hilt.wiring.RepaymentSubmissionActivityInjector;
import app.hilt.wiring.ReservePhoneVerifyActivityInjector;
import wiring.ServiceModuleDeps;
import app.hilt.wiring.SettingActivityInjector;
import app.hilt.wiring.ShenHeDuilieZhongActivityInjector;
import app.hilt.wiring.ShenHeZhongActivityInjector;
import app.hilt.wiring.SupportBankCardActivityInjector;
import app.hilt.wiring.TengXunVerifiedFaceActivityEntry;
import app.hilt.wiring.UserViewModelBindsModule;
import app.hilt.wiring.UserViewModelKeyModule;
import app.hilt.wiring.VerifyFaceGuideActivityEntry;
import app.hilt.wiring.VerifyOcrActivityEntry;
import app.hilt.wiring.ViewComponentBuilderEntryPoint;
import app.hilt.wiring.ViewComponentBuilderEntryPoint2;
import wiring.ViewModelModuleDeps;
import wiring.ViewModuleDeps;
import app.hilt.wiring.WalletTabFragmentInjector;
import app.hilt.wiring.WalletViewModelBindsModule;
import app.hilt.wiring.WalletViewModelKeyModule;
import app.hilt.wiring.WelcomeActivityEntry;
import app.hilt.wiring.WithDrawNewFragmentEntry;
import app.hilt.wiring.WithDrawRecordFragmentEntry;
import app.hilt.wiring.WithdrawResultActivityEntry;
import app.hilt.wiring.WithdrawValidatePhoneActivityEntry;
import app.hilt.wiring.WyFaceCertificationActivityEntry;

/**
 * defineComponentDeps has 15 entries. Seven components (activity, activity-retained, fragment,
 * service, view, view-model and view-with-fragment) each list a Deps class and a BuilderDeps
 * class, which makes 14, and the singleton component adds one Deps entry with no builder. In
 * aggregatedDeps, each view-model KeyModule is listed next to its matching BindsModule, so adding
 * a view model means adding both.
 */
@ComponentTreeDeps(
    rootDeps = {
        RootComponentDeps.class
    },
    defineComponentDeps = {
        ActivityComponentDeps.class,
        ActivityComponentBuilderDeps.class,
        ActivityRetainedComponentDeps.class,
        ActivityRetainedComponentBuilderDeps.class,
        FragmentComponentDeps.class,
        FragmentComponentBuilderDeps.class,
        ServiceComponentDeps.class,
        ServiceComponentBuilderDeps.class,
        ViewComponentDeps.class,
        ViewComponentBuilderDeps.class,
        ViewModelComponentDeps.class,
        ViewModelComponentBuilderDeps.class,
        ViewWithFragmentComponentDeps.class,
        ViewWithFragmentComponentBuilderDeps.class,
        SingletonComponentDeps.class
    },
    aggregatedDeps = {
        UserViewModelKeyModule.class,
        UserViewModelBindsModule.class,
        LoginNetworkModule.class,
        WalletViewModelKeyModule.class,
        WalletViewModelBindsModule.class,
        RedBagViewModelKeyModule.class,
        RedBagViewModelBindsModule.class,
        PersonCenterViewModelKeyModule.class,
        PersonCenterViewModelBindsModule.class,
        HomeViewModelKeyModule.class,
        HomeViewModelBindsModule.class,
        WalletTabFragmentInjector.class,
        NewProListActivityInjector.class,
        SettingActivityInjector.class,
        DeviceInfoActivityInjector.class,
        AgreementHistoryActivityInjector.class,
        AboutUsActivityInjector.class,
        RepaymentBillActivityEntry.class,
        OrderTabActivityEntry.class,
        MineMessageActivityEntry.class,
        MessageDetailActivityEntry.class,
        MessageActivityEntry.class,
        WithDrawRecordFragmentEntry.class,
        RedBagAmountActivityEntry.class,
        GetCashRecordFragmentEntry.class,
        ExcessiveActivityEntry.class,
        EnterAccountRecordActivityEntry.class,
        AmountLoadingSecondActivityEntry.class,
        AmountLoadingActivityEntry.class,
        CityPickerActivityEntry.class,
        WithDrawNewFragmentEntry.class,
        RepaymentPlanNewActivityEntry.class,
        RepaymentBillFragmentEntry.class,
        OrderWithdrawFragmentEntry.class,
        OrderWalletApplicationRecordFragmentEntry.class,
        OrderCreditApplicationFragmentEntry.class,
        PersonCenterFragmentEntry.class,
        HomeFragmentInjector.class,
        GiveCashFragmentInjector.class,
        CloseSecondInterstitialAdActivityInjector.class,
        CloseFirstInterstitialAdActivityInjector.class,
        BillFragmentInjector.class,
        LoginDialogEntry.class,
        ELoginDialogEntry.class,
        NetworkHomeModule2.class,
        QueryViewModelKeyModule.class,
        QueryViewModelBindsModule.class,
        RealNameCertificationActivityEntry.class,
        QueryModule2.class,
        ApiLoanViewModelKeyModule.class,
        ApiLoanViewModelBindsModule.class,
        WithdrawValidatePhoneActivityEntry.class,
        WithdrawResultActivityEntry.class,
        SupportBankCardActivityInjector.class,
        ShenHeZhongActivityInjector.class,
        ShenHeDuilieZhongActivityInjector.class,
        ReservePhoneVerifyActivityInjector.class,
        RepaymentSubmissionActivityInjector.class,
        RepaymentProgressDetailActivityInjector.class,
        RepaymentPlanActivityEntry.class,
        RepaymentMessageVerifyActivityEntry.class,
        RepaymentConfirmActivityEntry.class,
        ProtocolListActivityEntry.class,
        LoanProgressDetailActivityEntry.class,
        LoanContractActivityEntry.class,
        HighQualityLoanActivityEntry.class,
        FeedbackHistoryActivityEntry.class,
        FeedbackActivityEntry.class,
        ContractsShowActivityEntry.class,
        ConfirmReceiveSuccessActivityEntry.class,
        ConfirmReceiveCashOrganActivityEntry.class,
        ConfirmReceiveCashActivityEntry.class,
        CapitalSupplementActivityEntry.class,
        CapitalBaseInfoActivityEntry.class,
        BindCardActivityEntry.class,
        BillRecordActivityEntry.class,
        BankCardAccountActivityEntry.class,
        InfoAddsDialogEntry.class,
        ApiLoanModule2.class,
        OcrViewModelKeyModule.class,
        OcrViewModelBindsModule.class,
        ElementsManualViewModelKeyModule.class,
        ElementsManualViewModelBindsModule.class,
        CertifyingViewModelKeyModule.class,
        CertifyingViewModelBindsModule.class,
        OcrNetworkLoginModule.class,
        WyFaceCertificationActivityEntry.class,
        TengXunVerifiedFaceActivityEntry.class,
        VerifyOcrActivityEntry.class,
        VerifyFaceGuideActivityEntry.class,
        ElementsManualProgressActivityEntry.class,
        ElementsManualOcrActivityEntry.class,
        ElementsManualActivityEntry.class,
        CertifyingActivityEntry.class,
        CommonLoanViewModelKeyModule.class,
        CommonLoanViewModelBindsModule.class,
        CommonWebActivityEntry.class,
        CarLoanWebActivityEntry.class,
        CommonLoanModule2.class,
        BankLoanViewModelKeyModule.class,
        BankLoanViewModelBindsModule.class,
        NoBankLoanRecommendActivityEntry.class,
        CertificationInfoApplyActivityEntry.class,
        BankLoanResultActivityEntry.class,
        BankLoanProductDetailsActivityEntry.class,
        BankLoanModule2.class,
        OnlineLoanViewModelKeyModule.class,
        OnlineLoanViewModelBindsModule.class,
        OnlineLoanResultActivityEntry.class,
        OnlineLoanDetailActivityEntry.class,
        CertificationInfoOnlineActivityEntry.class,
        OnlineLoanModule.class,
        BankLoanBusinessViewModelKeyModule.class,
        BankLoanBusinessViewModelBindsModule.class,
        ApplicationContextModuleDeps.class,
        ActivityModuleDeps.class,
        Logger2.class,
        BaseException.class,
        ActivityRetainedModuleDeps.class,
        HiltViewModelFactoryModule.class,
        NativeDetector.class,
        FragmentComponentBuilderEntryPoint.class,
        GlProgram.class,
        FragmentModuleDeps.class,
        ViewModelModuleDeps.class,
        ViewModuleDeps.class,
        ViewComponentBuilderEntryPoint2.class,
        ViewComponentBuilderEntryPoint.class,
        DetectorHandle.class,
        ServiceModuleDeps.class,
        MainActivityEntry.class,
        WelcomeActivityEntry.class,
        AppApplicationEntry.class
    }
)
class AppApplication_ComponentTreeDeps {
}
