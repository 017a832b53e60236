package mag14ic.soluti82ons.fo95regrou76ndmenu.di;

import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppComponent;
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppModule;
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppModule_ProvideContextFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppModule_ProvideGsonFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppModule_ProvideKeyguardManagerFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppModule_ProvideNotificationManagerCompatFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppModule_ProvideSecureRandomFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppModule_ProvideTriggersSharedPreferencesFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.presentation.android.MagicPushApplication;
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.presentation.android.MagicPushApplication_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.data.AdRepository;
import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.data.AdSharedPreferencesFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.di.AdModule;
import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.di.AdModule_ProvideSharedPreferencesFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.domain.constraint.AdNumberConstraint;
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.SendAnalyticsWorker;
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.SendAnalyticsWorker_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.TrackerWrapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.AppInBackgroundConstraint;
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.ReferrerConstraint;
import mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.presentation.FirebasePushReceiver;
import mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.presentation.FirebasePushReceiver_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.internet.domain.constraint.InternetConnectionConstraint;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.LogEntriesApiWrapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.mapper.AnalyticsTriggerMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.ConfigDownloadedUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.ShowPushAttemptUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.ShowPushDeclinedUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.TriggerWorkedUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetAndroidIdUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetAppVersionNameUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetApiVersionUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetBaseAnalyticsMessageUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetLocaleUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetOsNameUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.handler.NotifyOpenHandler;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.handler.NotifyOpenHandler_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock.DBName;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock.PushDatabase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.entity.RegistrationRequestFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.mapper.MessageConfigMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.mapper.MessageStyleMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.repo.TriggersRepository;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs.TemplatesShowCountLocalStorage;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs.TriggersLocalStorage;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.UpdateTriggersUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.pack.GetPackTemplateUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.pack.GetPackTriggerUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.pack.PackTemplateShownUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.simple.GetTemplateUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.simple.GetTriggerUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.simple.TemplateShownUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.worker.UpdateTriggersWorker;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.worker.UpdateTriggersWorker_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.worker.MessageHandler;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.worker.MessageHandler_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.worker.RepeatAfterDelayWorker;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.screen.big.BigNotification;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.screen.big.BigNotification_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.screen.med.MediumNotification;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.screen.med.MediumNotification_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.mapper.FirebaseNotificationDataToBigNotificationDataMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.mapper.MessageConfigToBigNotificationDataMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase.GetBigNotificationLayoutIdUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase.GetNotificationIconUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase.IsBigNotificationSupportedUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase.IsScreenLocked;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.validator.BigNotificationDataValidator;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.BigNotificationBuilderHelper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.BigNotificationDisplayHelper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.BigNotificationRemoteViewFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.BigNotificationWorker;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.BigNotificationWorker_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.mapper.FirebaseNotificationDataToNotificationAnalyticsDataMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.mapper.FirebaseNotificationDataToNotificationBehaviorMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.mapper.MessageConfigToNotificationBehaviorMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.mapper.RemoteMessageToFirebaseNotificationDataMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.domain.channel.NotificationChannelHandler;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.data.ReferrerStorage;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.di.ReferrerModule;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.di.ReferrerModule_ProvideReferrerSharedPreferencesFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.CheckExceptionalDevice;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.CheckReferrer;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.InitializeFCM;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.IsExceptionalDevice;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.IsReferrerFilterEnabled;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.IsReferrerOrganic;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.ShouldHideNotificationDueToReferrer;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.HideNotificationReceiver;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.HideNotificationReceiver_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.base.WorkerTemplate_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.BaseTriggerMessage_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.appstate.WorkerAppState;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.battery.BatteryLowWorker;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.battery.BatteryLowWorker_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.charge.BatteryChargeWorker;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.charge.BatteryChargeWorker_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.delete.WorkerUninstall;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.delete.WorkerUninstall_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.install.WorkerInstall;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.install.WorkerInstall_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.install.WorkerPushTriggerDetect;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.install.WorkerPushTriggerDetect_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.AnyRandom;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.AppNum;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.Brand;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.OsVersion;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.RandomJunkSize;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.di.DecoderModule;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.di.DecoderModule_ProvideTemplateDecoderFactory;

/**
 * No binding here is scoped. Every getter builds a new object graph, so each inject call gives the
 * target its own instances. The only shared state is the AppModule and whatever it returns.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  private ReferrerModule referrerModule;

  private DecoderModule decoderModule;

  private AdModule adModule;

  /**
   * The module must already be checked by Builder.build(), because the getters use it without a
   * null check.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private GetAndroidIdUseCase getGetAndroidIdUseCase() {
    return new GetAndroidIdUseCase(AppModule_ProvideContextFactory.provideContext(appModule), getReferrerStorage());
  }

  private GetAppVersionNameUseCase getGetAppVersionNameUseCase() {
    return new GetAppVersionNameUseCase(AppModule_ProvideContextFactory.provideContext(appModule));
  }

  /**
   * Called separately by each analytics use case, so ShowPushAttempt, ShowPushDeclined,
   * ConfigDownloaded and TriggerWorked never share one GetBaseAnalyticsMessageUseCase.
   */
  private GetBaseAnalyticsMessageUseCase getGetBaseAnalyticsMessageUseCase() {
    return new GetBaseAnalyticsMessageUseCase(getGetAndroidIdUseCase(), getGetAppVersionNameUseCase(), new GetOsNameUseCase(), new GetApiVersionUseCase(), new GetLocaleUseCase());
  }

  /**
   * Takes the same kinds of dependency as ShowPushDeclinedUseCase, but in a different constructor
   * order. Keep each order matched to its own constructor.
   */
  private ShowPushAttemptUseCase getShowPushAttemptUseCase() {
    return new ShowPushAttemptUseCase(getGetBaseAnalyticsMessageUseCase(), getLogEntriesApiWrapper(), new AnalyticsTriggerMapper());
  }

  private ShowPushDeclinedUseCase getShowPushDeclinedUseCase() {
    return new ShowPushDeclinedUseCase(getGetBaseAnalyticsMessageUseCase(), new AnalyticsTriggerMapper(), getLogEntriesApiWrapper());
  }

  private FirebaseAnalytics getFirebaseAnalytics() {
    return AppModule_ProvideFirebaseAnalyticsFactory.proxyProvideFirebaseAnalytics(appModule, AppModule_ProvideContextFactory.provideContext(appModule));
  }

  private TrackerWrapper getTrackerWrapper() {
    return new TrackerWrapper(getFirebaseAnalytics());
  }

  private RegistrationRequestFactory getRegistrationRequestFactory() {
    return new RegistrationRequestFactory(AppModule_ProvideContextFactory.provideContext(appModule), getGetAndroidIdUseCase());
  }

  /**
   * Both TriggersLocalStorage and TemplatesLocalStorage are built on this same SharedPreferences
   * binding. Key changes in either must not collide.
   */
  private SharedPreferences getTriggersSharedPreferencesSharedPreferences() {
    return AppModule_ProvideTriggersSharedPreferencesFactory.provideTriggersSharedPreferences(appModule, AppModule_ProvideContextFactory.provideContext(appModule));
  }

  private TriggersLocalStorage getTriggersLocalStorage() {
    return new TriggersLocalStorage(getTriggersSharedPreferencesSharedPreferences(), AppModule_ProvideGsonFactory.provideGson(appModule));
  }

  private ConfigDownloadedUseCase getConfigDownloadedUseCase() {
    return new ConfigDownloadedUseCase(getLogEntriesApiWrapper(), getGetBaseAnalyticsMessageUseCase());
  }

  /**
   * Each call builds a new repository with its own storage, API service, tracker and request
   * factory.
   */
  private TriggersRepository getTriggersRepository() {
    return new TriggersRepository(getRegistrationRequestFactory(), getTriggersLocalStorage(), AppModule_ProvideMagicApiServiceFactory.proxyProvideMagicApiService(appModule), getConfigDownloadedUseCase(), getTrackerWrapper());
  }

  private UpdateTriggersUseCase getUpdateTriggersUseCase() {
    return new UpdateTriggersUseCase(getTriggersRepository());
  }

  private TemplatesShowCountLocalStorage getTemplatesLocalStorage() {
    return new TemplatesShowCountLocalStorage(getTriggersSharedPreferencesSharedPreferences(), AppModule_ProvideGsonFactory.provideGson(appModule));
  }

  private TemplateShownUseCase getTemplateShownUseCase() {
    return new TemplateShownUseCase(getTemplatesLocalStorage());
  }

  private GetTriggerUseCase getGetTriggerUseCase() {
    return new GetTriggerUseCase(getTriggersRepository());
  }

  /**
   * Builds its own GetTriggerUseCase and so its own TriggersRepository. This is separate from the
   * one injectBatteryLowWorker or injectBatteryChargeWorker gives the worker directly.
   */
  private GetTemplateUseCase getGetTemplateUseCase() {
    return new GetTemplateUseCase(getGetTriggerUseCase(), getTemplatesLocalStorage());
  }

  private TriggerWorkedUseCase getTriggerWorkedUseCase() {
    return new TriggerWorkedUseCase(getGetBaseAnalyticsMessageUseCase(), getLogEntriesApiWrapper());
  }

  /**
   * Only the modules are kept. Everything else is built on demand by the getters.
   */
  private void initialize(final Builder builder) {
    this.appModule = builder.appModule;
    this.referrerModule = builder.referrerModule;
    this.decoderModule = builder.decoderModule;
    this.adModule = builder.adModule;
  }

  @Override
  public void inject(WorkerUninstall worker) {
    injectWorkerUninstall(worker);
  }

  @Override
  public void inject(BatteryLowWorker worker) {
    injectBatteryLowWorker(worker);
  }

  @Override
  public void inject(BatteryChargeWorker worker) {
    injectBatteryChargeWorker(worker);
  }

  @Override
  public void inject(WorkerAppState worker) {
    injectWorkerAppState(worker);
  }

  @Override
  public void inject(UpdateTriggersWorker worker) {
    injectUpdateTriggersWorker(worker);
  }

  @Override
  public void inject(WorkerInstall worker) {
    injectWorkerInstall(worker);
  }

  @Override
  public void inject(WorkerPushTriggerDetect workerPushTriggerDetect) {
    injectWorkerPushTriggerDetect(workerPushTriggerDetect);
  }

  /**
   * The shared WorkerTemplate and BaseTriggerMessage members are set first, then the fields
   * WorkerInstall declares, through WorkerUninstall_MembersInjector and in its order.
   */
  private WorkerUninstall injectWorkerUninstall(WorkerUninstall instance) {
    WorkerTemplate_MembersInjector.injectDecoder(instance, getTemplateDecoder());
    WorkerTemplate_MembersInjector.injectBackgroundConstraint(instance, new AppInBackgroundConstraint(AppModule_ProvideContextFactory.provideContext(appModule)));
    WorkerTemplate_MembersInjector.injectBigNotificationDisplayHelper(instance, getBigNotificationDisplayHelper());
    WorkerTemplate_MembersInjector.injectReferrerConstraint(instance, getReferrerConstraint());
    WorkerTemplate_MembersInjector.injectBigNotificationValidator(instance, new BigNotificationDataValidator());
    WorkerTemplate_MembersInjector.injectMessageConfigMapper(instance, new MessageConfigToBigNotificationDataMapper(new MessageConfigToNotificationBehaviorMapper()));
    WorkerTemplate_MembersInjector.injectInternetConnectionConstraint(instance, new InternetConnectionConstraint(AppModule_ProvideContextFactory.provideContext(appModule)));
    WorkerTemplate_MembersInjector.injectAdNumberConstraint(instance, getAdNumberConstraint());
    WorkerTemplate_MembersInjector.injectPushRepo(instance, new PushDatabase(AppModule_ProvideContextFactory.provideContext(appModule), DBName.DB_WAIT_FOR_INET));
    BaseTriggerMessage_MembersInjector.injectShowPushAttemptUseCase(instance, getShowPushAttemptUseCase());
    BaseTriggerMessage_MembersInjector.injectShowPushDeclinedUseCase(instance, getShowPushDeclinedUseCase());
    BaseTriggerMessage_MembersInjector.injectTrackerWrapper(instance, getTrackerWrapper());
    WorkerUninstall_MembersInjector.injectPackTemplateShownUseCase(instance, getPackTemplateShownUseCase());
    WorkerUninstall_MembersInjector.injectGetPackTriggerUseCase(instance, getGetPackTriggerUseCase());
    WorkerUninstall_MembersInjector.injectParamsMapper(instance, new MessageConfigMapper());
    WorkerUninstall_MembersInjector.injectGetPackTemplateUseCase(instance, getGetPackTemplateUseCase());
    WorkerUninstall_MembersInjector.injectMessageStyleMapper(instance, new MessageStyleMapper());
    return instance;
  }

  private BatteryLowWorker injectBatteryLowWorker(BatteryLowWorker instance) {
    WorkerTemplate_MembersInjector.injectDecoder(instance, getTemplateDecoder());
    WorkerTemplate_MembersInjector.injectBackgroundConstraint(instance, new AppInBackgroundConstraint(AppModule_ProvideContextFactory.provideContext(appModule)));
    WorkerTemplate_MembersInjector.injectBigNotificationDisplayHelper(instance, getBigNotificationDisplayHelper());
    WorkerTemplate_MembersInjector.injectReferrerConstraint(instance, getReferrerConstraint());
    WorkerTemplate_MembersInjector.injectBigNotificationValidator(instance, new BigNotificationDataValidator());
    WorkerTemplate_MembersInjector.injectMessageConfigMapper(instance, new MessageConfigToBigNotificationDataMapper(new MessageConfigToNotificationBehaviorMapper()));
    WorkerTemplate_MembersInjector.injectInternetConnectionConstraint(instance, new InternetConnectionConstraint(AppModule_ProvideContextFactory.provideContext(appModule)));
    WorkerTemplate_MembersInjector.injectAdNumberConstraint(instance, getAdNumberConstraint());
    WorkerTemplate_MembersInjector.injectPushRepo(instance, new PushDatabase(AppModule_ProvideContextFactory.provideContext(appModule), DBName.DB_WAIT_FOR_INET));
    BaseTriggerMessage_MembersInjector.injectShowPushAttemptUseCase(instance, getShowPushAttemptUseCase());
    BaseTriggerMessage_MembersInjector.injectShowPushDeclinedUseCase(instance, getShowPushDeclinedUseCase());
    BaseTriggerMessage_MembersInjector.injectTrackerWrapper(instance, getTrackerWrapper());
    BatteryLowWorker_MembersInjector.injectMapper(instance, new MessageConfigMapper());
    BatteryLowWorker_MembersInjector.injectGetTemplate(instance, getGetTemplateUseCase());
    BatteryLowWorker_MembersInjector.injectGetTrigger(instance, getGetTriggerUseCase());
    BatteryLowWorker_MembersInjector.injectMessageShown(instance, getTemplateShownUseCase());
    BatteryLowWorker_MembersInjector.injectStyleMapper(instance, new MessageStyleMapper());
    return instance;
  }

  private BatteryChargeWorker injectBatteryChargeWorker(BatteryChargeWorker instance) {
    WorkerTemplate_MembersInjector.injectDecoder(instance, getTemplateDecoder());
    WorkerTemplate_MembersInjector.injectBackgroundConstraint(instance, new AppInBackgroundConstraint(AppModule_ProvideContextFactory.provideContext(appModule)));
    WorkerTemplate_MembersInjector.injectBigNotificationDisplayHelper(instance, getBigNotificationDisplayHelper());
    WorkerTemplate_MembersInjector.injectReferrerConstraint(instance, getReferrerConstraint());
    WorkerTemplate_MembersInjector.injectBigNotificationValidator(instance, new BigNotificationDataValidator());
    WorkerTemplate_MembersInjector.injectMessageConfigMapper(instance, new MessageConfigToBigNotificationDataMapper(new MessageConfigToNotificationBehaviorMapper()));
    WorkerTemplate_MembersInjector.injectInternetConnectionConstraint(instance, new InternetConnectionConstraint(AppModule_ProvideContextFactory.provideContext(appModule)));
    WorkerTemplate_MembersInjector.injectAdNumberConstraint(instance, getAdNumberConstraint());
    WorkerTemplate_MembersInjector.injectPushRepo(instance, new PushDatabase(AppModule_ProvideContextFactory.provideContext(appModule), DBName.DB_WAIT_FOR_INET));
    BaseTriggerMessage_MembersInjector.injectShowPushAttemptUseCase(instance, getShowPushAttemptUseCase());
    BaseTriggerMessage_MembersInjector.injectShowPushDeclinedUseCase(instance, getShowPushDeclinedUseCase());
    BaseTriggerMessage_MembersInjector.injectTrackerWrapper(instance, getTrackerWrapper());
    BatteryChargeWorker_MembersInjector.injectMapper(instance, new MessageConfigMapper());
    BatteryChargeWorker_MembersInjector.injectGetTemplate(instance, getGetTemplateUseCase());
    BatteryChargeWorker_MembersInjector.injectGetTrigger(instance, getGetTriggerUseCase());
    BatteryChargeWorker_MembersInjector.injectMessageShown(instance, getTemplateShownUseCase());
    BatteryChargeWorker_MembersInjector.injectStyleMapper(instance, new MessageStyleMapper());
    return instance;
  }

  /**
   * Only the BaseTriggerMessage members: the worker ends before the WorkerTemplate members are used.
   */
  private WorkerAppState injectWorkerAppState(WorkerAppState instance) {
    BaseTriggerMessage_MembersInjector.injectShowPushAttemptUseCase(instance, getShowPushAttemptUseCase());
    BaseTriggerMessage_MembersInjector.injectShowPushDeclinedUseCase(instance, getShowPushDeclinedUseCase());
    BaseTriggerMessage_MembersInjector.injectTrackerWrapper(instance, getTrackerWrapper());
    return instance;
  }

  /**
   * Only the use case is injected. The worker gets no tracker or push use cases.
   */
  private UpdateTriggersWorker injectUpdateTriggersWorker(UpdateTriggersWorker instance) {
    UpdateTriggersWorker_MembersInjector.injectUseCase(instance, getUpdateTriggersUseCase());
    return instance;
  }

  /**
   * The shared WorkerTemplate and BaseTriggerMessage members are set first, then the fields
   * specific to WorkerInstall.
   */
  private WorkerInstall injectWorkerInstall(WorkerInstall instance) {
    WorkerTemplate_MembersInjector.injectDecoder(instance, getTemplateDecoder());
    WorkerTemplate_MembersInjector.injectBackgroundConstraint(instance, new AppInBackgroundConstraint(AppModule_ProvideContextFactory.provideContext(appModule)));
    WorkerTemplate_MembersInjector.injectBigNotificationDisplayHelper(instance, getBigNotificationDisplayHelper());
    WorkerTemplate_MembersInjector.injectReferrerConstraint(instance, getReferrerConstraint());
    WorkerTemplate_MembersInjector.injectBigNotificationValidator(instance, new BigNotificationDataValidator());
    WorkerTemplate_MembersInjector.injectMessageConfigMapper(instance, new MessageConfigToBigNotificationDataMapper(new MessageConfigToNotificationBehaviorMapper()));
    WorkerTemplate_MembersInjector.injectInternetConnectionConstraint(instance, new InternetConnectionConstraint(AppModule_ProvideContextFactory.provideContext(appModule)));
    WorkerTemplate_MembersInjector.injectAdNumberConstraint(instance, getAdNumberConstraint());
    WorkerTemplate_MembersInjector.injectPushRepo(instance, new PushDatabase(AppModule_ProvideContextFactory.provideContext(appModule), DBName.DB_WAIT_FOR_INET));
    BaseTriggerMessage_MembersInjector.injectShowPushAttemptUseCase(instance, getShowPushAttemptUseCase());
    BaseTriggerMessage_MembersInjector.injectShowPushDeclinedUseCase(instance, getShowPushDeclinedUseCase());
    BaseTriggerMessage_MembersInjector.injectTrackerWrapper(instance, getTrackerWrapper());
    // The template and trigger use cases get separate TemplatesLocalStorage and TriggersRepository
    // instances, even though both are built in this one call.
    WorkerInstall_MembersInjector.injectPackTemplateShownUseCase(instance, getPackTemplateShownUseCase());
    WorkerInstall_MembersInjector.injectGetPackTemplateUseCase(instance, getGetPackTemplateUseCase());
    WorkerInstall_MembersInjector.injectGetPackTriggerUseCase(instance, getGetPackTriggerUseCase());
    // The mappers are created directly with no module involvement, so a new pair is made on every
    // injection.
    WorkerInstall_MembersInjector.injectMessageStyleMapper(instance, new MessageStyleMapper());
    WorkerInstall_MembersInjector.injectParamsMapper(instance, new MessageConfigMapper());
    return instance;
  }

  /**
   * Does not use BaseTriggerMessage_MembersInjector, so the push attempt and declined use cases
   * are not set on this worker.
   */
  private WorkerPushTriggerDetect injectWorkerPushTriggerDetect(WorkerPushTriggerDetect instance) {
    WorkerPushTriggerDetect_MembersInjector.injectTriggerWorkerUseCase(instance, getTriggerWorkedUseCase());
    WorkerPushTriggerDetect_MembersInjector.injectTrackerWrapper(instance, getTrackerWrapper());
    return instance;
  }

  private SharedPreferences getReferrerSharedPreferencesSharedPreferences() {
    return ReferrerModule_ProvideReferrerSharedPreferencesFactory.provideReferrerSharedPreferences(referrerModule, AppModule_ProvideContextFactory.provideContext(appModule));
  }

  private ReferrerStorage getReferrerStorage() {
    return new ReferrerStorage(getReferrerSharedPreferencesSharedPreferences(), AppModule_ProvideGsonFactory.provideGson(appModule));
  }

  /**
   * Each analytics use case schedules its events through its own wrapper.
   */
  private LogEntriesApiWrapper getLogEntriesApiWrapper() {
    return new LogEntriesApiWrapper(AppModule_ProvideContextFactory.provideContext(appModule), AppModule_ProvideGsonFactory.provideGson(appModule));
  }

  private CheckReferrer getCheckReferrer() {
    return new CheckReferrer(AppModule_ProvideContextFactory.provideContext(appModule), getReferrerStorage());
  }

  private InitializeFCM getInitializeFCM() {
    return new InitializeFCM(AppModule_ProvideContextFactory.provideContext(appModule));
  }

  private NotificationManagerCompat getNotificationManagerCompat() {
    return AppModule_ProvideNotificationManagerCompatFactory.provideNotificationManagerCompat(appModule, AppModule_ProvideContextFactory.provideContext(appModule));
  }

  /**
   * A new decoder on every call, so a decoder one worker adds to it reaches no other.
   */
  private TemplateDecoder getTemplateDecoder() {
    return DecoderModule_ProvideTemplateDecoderFactory.provideTemplateDecoder(decoderModule, new AnyRandom(), new Brand(), new AppNum(AppModule_ProvideContextFactory.provideContext(appModule)), new OsVersion(), new RandomJunkSize());
  }

  private BigNotificationRemoteViewFactory getBigNotificationRemoteViewFactory() {
    return new BigNotificationRemoteViewFactory(AppModule_ProvideContextFactory.provideContext(appModule), new GetBigNotificationLayoutIdUseCase(new IsBigNotificationSupportedUseCase(AppModule_ProvideContextFactory.provideContext(appModule))), new GetNotificationIconUseCase(AppModule_ProvideContextFactory.provideContext(appModule)));
  }

  private BigNotificationBuilderHelper getBigNotificationBuilderHelper() {
    return new BigNotificationBuilderHelper(AppModule_ProvideContextFactory.provideContext(appModule), getBigNotificationRemoteViewFactory(), new GetNotificationIconUseCase(AppModule_ProvideContextFactory.provideContext(appModule)), new IsScreenLocked(AppModule_ProvideKeyguardManagerFactory.provideKeyguardManager(appModule, AppModule_ProvideContextFactory.provideContext(appModule))));
  }

  private BigNotificationDisplayHelper getBigNotificationDisplayHelper() {
    return new BigNotificationDisplayHelper(AppModule_ProvideContextFactory.provideContext(appModule), getNotificationManagerCompat(), new NotificationChannelHandler(getNotificationManagerCompat()), AppModule_ProvideSecureRandomFactory.provideSecureRandom(appModule), getBigNotificationBuilderHelper());
  }

  private ShouldHideNotificationDueToReferrer getShouldHideNotificationDueToReferrer() {
    return new ShouldHideNotificationDueToReferrer(new IsReferrerFilterEnabled(), new IsReferrerOrganic(getReferrerStorage(), new CheckExceptionalDevice(getReferrerStorage(), new IsExceptionalDevice(AppModule_ProvideGsonFactory.provideGson(appModule), getReferrerStorage()))));
  }

  private ReferrerConstraint getReferrerConstraint() {
    return new ReferrerConstraint(getShouldHideNotificationDueToReferrer());
  }

  private AdNumberConstraint getAdNumberConstraint() {
    return new AdNumberConstraint(new AdRepository(AdModule_ProvideSharedPreferencesFactory.provideSharedPreferences(adModule, AppModule_ProvideContextFactory.provideContext(appModule), new AdSharedPreferencesFactory())));
  }

  private PackTemplateShownUseCase getPackTemplateShownUseCase() {
    return new PackTemplateShownUseCase(getTemplatesLocalStorage());
  }

  private GetPackTriggerUseCase getGetPackTriggerUseCase() {
    return new GetPackTriggerUseCase(getTriggersRepository());
  }

  /**
   * Builds its own GetPackTriggerUseCase and so its own TriggersRepository, as getGetTemplateUseCase
   * does.
   */
  private GetPackTemplateUseCase getGetPackTemplateUseCase() {
    return new GetPackTemplateUseCase(getGetPackTriggerUseCase(), getTemplatesLocalStorage());
  }

  @Override
  public void inject(MagicPushApplication application) {
    injectMagicPushApplication(application);
  }

  @Override
  public void inject(SendAnalyticsWorker worker) {
    injectSendAnalyticsWorker(worker);
  }

  @Override
  public void inject(BigNotification screen) {
    injectBigNotification(screen);
  }

  @Override
  public void inject(MediumNotification screen) {
    injectMediumNotification(screen);
  }

  /**
   * RepeatAfterDelayWorker has no injected members.
   */
  @Override
  public void inject(RepeatAfterDelayWorker worker) {
  }

  @Override
  public void inject(BigNotificationWorker worker) {
    injectBigNotificationWorker(worker);
  }

  @Override
  public void inject(HideNotificationReceiver receiver) {
    injectHideNotificationReceiver(receiver);
  }

  @Override
  public void inject(NotifyOpenHandler activity) {
    injectNotifyOpenHandler(activity);
  }

  @Override
  public void inject(MessageHandler worker) {
    injectMessageHandler(worker);
  }

  @Override
  public void inject(FirebasePushReceiver service) {
    injectFirebasePushReceiver(service);
  }

  private MagicPushApplication injectMagicPushApplication(MagicPushApplication instance) {
    MagicPushApplication_MembersInjector.injectCheckReferrer(instance, getCheckReferrer());
    MagicPushApplication_MembersInjector.injectInitializeFCM(instance, getInitializeFCM());
    MagicPushApplication_MembersInjector.injectGetAndroidIdUseCase(instance, getGetAndroidIdUseCase());
    return instance;
  }

  private SendAnalyticsWorker injectSendAnalyticsWorker(SendAnalyticsWorker instance) {
    SendAnalyticsWorker_MembersInjector.injectGson(instance, AppModule_ProvideGsonFactory.provideGson(appModule));
    return instance;
  }

  private BigNotification injectBigNotification(BigNotification instance) {
    BigNotification_MembersInjector.injectLogEntriesApiWrapper(instance, getLogEntriesApiWrapper());
    return instance;
  }

  private MediumNotification injectMediumNotification(MediumNotification instance) {
    MediumNotification_MembersInjector.injectLogEntriesApiWrapper(instance, getLogEntriesApiWrapper());
    return instance;
  }

  private BigNotificationWorker injectBigNotificationWorker(BigNotificationWorker instance) {
    BigNotificationWorker_MembersInjector.injectDecoderManager(instance, getTemplateDecoder());
    BigNotificationWorker_MembersInjector.injectGson(instance, AppModule_ProvideGsonFactory.provideGson(appModule));
    BigNotificationWorker_MembersInjector.injectHelper(instance, getBigNotificationDisplayHelper());
    return instance;
  }

  private HideNotificationReceiver injectHideNotificationReceiver(HideNotificationReceiver instance) {
    HideNotificationReceiver_MembersInjector.injectNotificationManagerCompat(instance, getNotificationManagerCompat());
    return instance;
  }

  private NotifyOpenHandler injectNotifyOpenHandler(NotifyOpenHandler instance) {
    NotifyOpenHandler_MembersInjector.injectNotificationManagerCompat(instance, getNotificationManagerCompat());
    return instance;
  }

  private MessageHandler injectMessageHandler(MessageHandler instance) {
    MessageHandler_MembersInjector.injectGson(instance, AppModule_ProvideGsonFactory.provideGson(appModule));
    return instance;
  }

  private FirebasePushReceiver injectFirebasePushReceiver(FirebasePushReceiver instance) {
    FirebasePushReceiver_MembersInjector.injectShouldHideNotificationDueToReferrer(instance, getShouldHideNotificationDueToReferrer());
    FirebasePushReceiver_MembersInjector.injectBigPushValidator(instance, new BigNotificationDataValidator());
    FirebasePushReceiver_MembersInjector.injectMapper(instance, new RemoteMessageToFirebaseNotificationDataMapper(AppModule_ProvideGsonFactory.provideGson(appModule)));
    FirebasePushReceiver_MembersInjector.injectBigNotificationMapper(instance, new FirebaseNotificationDataToBigNotificationDataMapper(new FirebaseNotificationDataToNotificationBehaviorMapper()));
    FirebasePushReceiver_MembersInjector.injectBigNotificationDisplayHelper(instance, getBigNotificationDisplayHelper());
    FirebasePushReceiver_MembersInjector.injectAnalyticsMapper(instance, new FirebaseNotificationDataToNotificationAnalyticsDataMapper());
    return instance;
  }

  /**
   * AppModule is the only required input. The other modules have no state, so build() makes each
   * one that was not set.
   */
  public static final class Builder {
    private AppModule appModule;

    private ReferrerModule referrerModule;

    private DecoderModule decoderModule;

    private AdModule adModule;

    private Builder() {
    }

    public AppComponent build() {
      // Fails at build time, not later when a getter first dereferences the module.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (referrerModule == null) {
        this.referrerModule = new ReferrerModule();
      }
      if (decoderModule == null) {
        this.decoderModule = new DecoderModule();
      }
      if (adModule == null) {
        this.adModule = new AdModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once with NullPointerException. A later call replaces an earlier module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder referrerModule(ReferrerModule referrerModule) {
      this.referrerModule = Preconditions.checkNotNull(referrerModule);
      return this;
    }

    public Builder decoderModule(DecoderModule decoderModule) {
      this.decoderModule = Preconditions.checkNotNull(decoderModule);
      return this;
    }

    public Builder adModule(AdModule adModule) {
      this.adModule = Preconditions.checkNotNull(adModule);
      return this;
    }
  }
}
