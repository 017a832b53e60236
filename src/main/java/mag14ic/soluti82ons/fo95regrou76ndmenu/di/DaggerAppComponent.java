package mag14ic.soluti82ons.fo95regrou76ndmenu.di;

import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.TrackerWrapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.mapper11.AnalyticsTriggerMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.useca88se.ConfigDownloadedUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.useca88se.ShowPushAttemptUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.useca88se.ShowPushDeclinedUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.useca88se.TriggerWorkedUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.useca88se.base.GetAndroidIdUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.useca88se.base.GetAppVersionNameUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.useca88se.base.GetApiVersionUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.useca88se.base.GetBaseAnalyticsMessageUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.useca88se.base.GetLocaleUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.useca88se.base.GetOsNameUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.en9tity.RegistrationRequestFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.ma33pper.MessageStyleMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.ma33pper.MessageConfigMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.repo.TriggersRepository;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs84.TemplatesLocalStorage;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.sharedprefs84.TriggersLocalStorage;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecas45e.GetTemplateUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecas45e.GetTriggerUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecas45e.TemplateShownUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecas45e.UpdateTriggersUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.wor92ker.UpdateTriggersWorker;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.wor92ker.UpdateTriggersWorker_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.trig30gerer.BaseTriggerMessage_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.trig30gerer.app32state.WorkerAppState;
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.trig30gerer.batt81ery.BatteryLowWorker;
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.trig30gerer.ch18arge.BatteryChargeWorker;
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.trig30gerer.pack.de7lete.WorkerUninstall;
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.trig30gerer.pack.ins46tall.WorkerInstall;
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.trig30gerer.pack.ins46tall.WorkerInstall_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.trig30gerer.pack.ins46tall.WorkerPushTriggerDetect;
import mag14ic.soluti82ons.fo95regrou76ndmenu.servic98e.receiver72.trig30gerer.pack.ins46tall.WorkerPushTriggerDetect_MembersInjector;

/**
 * No binding here is scoped. Every getter builds a new object graph, so each inject call gives the
 * target its own instances. The only shared state is the AppModule and whatever it returns.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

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
    return new GetAndroidIdUseCase(AppModule_ProvideContextFactory.proxyProvideContext(appModule));
  }

  private GetAppVersionNameUseCase getGetAppVersionNameUseCase() {
    return new GetAppVersionNameUseCase(AppModule_ProvideContextFactory.proxyProvideContext(appModule));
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
    return new ShowPushAttemptUseCase(getGetBaseAnalyticsMessageUseCase(), AppModule_ProvideLogEntriesApiFactory.proxyProvideLogEntriesApi(appModule), new AnalyticsTriggerMapper());
  }

  private ShowPushDeclinedUseCase getShowPushDeclinedUseCase() {
    return new ShowPushDeclinedUseCase(getGetBaseAnalyticsMessageUseCase(), new AnalyticsTriggerMapper(), AppModule_ProvideLogEntriesApiFactory.proxyProvideLogEntriesApi(appModule));
  }

  private FirebaseAnalytics getFirebaseAnalytics() {
    return AppModule_ProvideFirebaseAnalyticsFactory.proxyProvideFirebaseAnalytics(appModule, AppModule_ProvideContextFactory.proxyProvideContext(appModule));
  }

  private TrackerWrapper getTrackerWrapper() {
    return new TrackerWrapper(getFirebaseAnalytics());
  }

  private RegistrationRequestFactory getRegistrationRequestFactory() {
    return new RegistrationRequestFactory(AppModule_ProvideContextFactory.proxyProvideContext(appModule), getGetAndroidIdUseCase());
  }

  /**
   * Both TriggersLocalStorage and TemplatesLocalStorage are built on this same SharedPreferences
   * binding. Key changes in either must not collide.
   */
  private SharedPreferences getTriggersSharedPreferencesSharedPreferences() {
    return AppModule_ProvideTriggersSharedPreferencesFactory.proxyProvideTriggersSharedPreferences(appModule, AppModule_ProvideContextFactory.proxyProvideContext(appModule));
  }

  private TriggersLocalStorage getTriggersLocalStorage() {
    return new TriggersLocalStorage(getTriggersSharedPreferencesSharedPreferences(), AppModule_ProvideGsonFactory.proxyProvideGson(appModule));
  }

  private ConfigDownloadedUseCase getConfigDownloadedUseCase() {
    return new ConfigDownloadedUseCase(AppModule_ProvideLogEntriesApiFactory.proxyProvideLogEntriesApi(appModule), getGetBaseAnalyticsMessageUseCase());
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

  private TemplatesLocalStorage getTemplatesLocalStorage() {
    return new TemplatesLocalStorage(getTriggersSharedPreferencesSharedPreferences(), AppModule_ProvideGsonFactory.proxyProvideGson(appModule));
  }

  private TemplateShownUseCase getTemplateShownUseCase() {
    return new TemplateShownUseCase(getTemplatesLocalStorage());
  }

  private GetTriggerUseCase getGetTriggerUseCase() {
    return new GetTriggerUseCase(getTriggersRepository());
  }

  /**
   * Builds its own GetTriggerUseCase and so its own TriggersRepository. This is separate from the
   * one injectWorkerInstall gives the worker directly.
   */
  private GetTemplateUseCase getGetTemplateUseCase() {
    return new GetTemplateUseCase(getGetTriggerUseCase(), getTemplatesLocalStorage());
  }

  private TriggerWorkedUseCase getTriggerWorkedUseCase() {
    return new TriggerWorkedUseCase(getGetBaseAnalyticsMessageUseCase(), AppModule_ProvideLogEntriesApiFactory.proxyProvideLogEntriesApi(appModule));
  }

  /**
   * Only the module is kept. Everything else is built on demand by the getters.
   */
  private void initialize(final Builder builder) {
    this.appModule = builder.appModule;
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
   * Only the BaseTriggerMessage members are set here, which requires WorkerUninstall to be
   * accepted by those injectors.
   */
  private WorkerUninstall injectWorkerUninstall(WorkerUninstall instance) {
    BaseTriggerMessage_MembersInjector.injectShowPushAttemptUseCase(instance, getShowPushAttemptUseCase());
    BaseTriggerMessage_MembersInjector.injectShowPushDeclinedUseCase(instance, getShowPushDeclinedUseCase());
    BaseTriggerMessage_MembersInjector.injectTrackerWrapper(instance, getTrackerWrapper());
    return instance;
  }

  private BatteryLowWorker injectBatteryLowWorker(BatteryLowWorker instance) {
    BaseTriggerMessage_MembersInjector.injectShowPushAttemptUseCase(instance, getShowPushAttemptUseCase());
    BaseTriggerMessage_MembersInjector.injectShowPushDeclinedUseCase(instance, getShowPushDeclinedUseCase());
    BaseTriggerMessage_MembersInjector.injectTrackerWrapper(instance, getTrackerWrapper());
    return instance;
  }

  private BatteryChargeWorker injectBatteryChargeWorker(BatteryChargeWorker instance) {
    BaseTriggerMessage_MembersInjector.injectShowPushAttemptUseCase(instance, getShowPushAttemptUseCase());
    BaseTriggerMessage_MembersInjector.injectShowPushDeclinedUseCase(instance, getShowPushDeclinedUseCase());
    BaseTriggerMessage_MembersInjector.injectTrackerWrapper(instance, getTrackerWrapper());
    return instance;
  }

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
   * The shared BaseTriggerMessage members are set first, then the fields specific to
   * WorkerInstall.
   */
  private WorkerInstall injectWorkerInstall(WorkerInstall instance) {
    BaseTriggerMessage_MembersInjector.injectShowPushAttemptUseCase(instance, getShowPushAttemptUseCase());
    BaseTriggerMessage_MembersInjector.injectShowPushDeclinedUseCase(instance, getShowPushDeclinedUseCase());
    BaseTriggerMessage_MembersInjector.injectTrackerWrapper(instance, getTrackerWrapper());
    // The template and trigger use cases get separate TemplatesLocalStorage and TriggersRepository
    // instances, even though both are built in this one call.
    WorkerInstall_MembersInjector.injectTemplateShownUseCase(instance, getTemplateShownUseCase());
    WorkerInstall_MembersInjector.injectGetTemplateUseCase(instance, getGetTemplateUseCase());
    WorkerInstall_MembersInjector.injectGetTriggerUseCase(instance, getGetTriggerUseCase());
    // The mappers are created directly with no module involvement, so a new pair is made on every
    // injection.
    WorkerInstall_MembersInjector.injectMessageStyleMapper(instance, new MessageStyleMapper());
    WorkerInstall_MembersInjector.injectMessageConfigMapper(instance, new MessageConfigMapper());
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

  /**
   * AppModule is the only required input. No other setter exists, so the component cannot be built
   * without it.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      // Fails at build time, not later when a getter first dereferences the module.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once with NullPointerException. A later call replaces an earlier module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
