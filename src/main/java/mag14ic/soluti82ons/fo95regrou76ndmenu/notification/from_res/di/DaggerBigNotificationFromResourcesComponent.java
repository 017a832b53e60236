/*
 * Builds the object graph for the resource-based big notification feature and fills fields on two
 * targets: an entry point, which gets a use case that stores notification resources, and a worker,
 * which gets what it needs to check the referrer, load, decode, build, display and track a
 * notification. Each private factory method builds new objects on every call and caches nothing,
 * so the same type is constructed many times in one injection. Any state those copies share can
 * only come through what the module factories return. The builder needs an AppModule, while the
 * other three modules fall back to defaults, and callers must run inject on a target before it
 * reads its fields.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.di;

import android.app.KeyguardManager;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppModule;
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppModule_ProvideContextFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppModule_ProvideFirebaseAnalyticsFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppModule_ProvideGsonFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppModule_ProvideKeyguardManagerFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppModule_ProvideNotificationManagerCompatFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.app.di.AppModule_ProvideSecureRandomFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.TrackerWrapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetLocaleUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase.GetBigNotificationLayoutIdUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase.GetNotificationIconUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase.IsBigNotificationSupportedUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.usecase.IsScreenLocked;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.BigNotificationBuilderHelper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.BigNotificationDisplayHelper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.BigNotificationRemoteViewFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.domain.channel.NotificationChannelHandler;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.provider.BigNotificationFromResourcesChannelDataProvider;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.repository.BigNotificationResourcesRepository;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.storage.BigNotificationResourcesPersistentStorage;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.mapper.BigNotificationFromResourceMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.usecase.BigNotificationFromResourcesShown;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.usecase.CheckBigNotificationFromResourcesDelay;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.usecase.GetBigNotificationFromResources;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.usecase.PutBigNotificationResources;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.validator.BigNotificationResourceValidator;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.presentation.entry.BigNotificationFromResourcesEntryPoint;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.presentation.entry.BigNotificationFromResourcesEntryPoint_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.presentation.worker.BigNotificationFromResourcesWorker;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.presentation.worker.BigNotificationFromResourcesWorker_MembersInjector;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.data.ReferrerStorage;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.di.ReferrerModule;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.di.ReferrerModule_ProvideReferrerSharedPreferencesFactory;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.CheckExceptionalDevice;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.IsExceptionalDevice;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.IsReferrerFilterEnabled;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.IsReferrerOrganic;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.ShouldHideNotificationDueToReferrer;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.AnyRandom;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.AppNum;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.Brand;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.OsVersion;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.decoder.RandomJunkSize;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.di.DecoderModule;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.di.DecoderModule_ProvideTemplateDecoderFactory;

public final class DaggerBigNotificationFromResourcesComponent implements BigNotificationFromResourcesComponent {
  /**
   * The four modules are fixed at construction and read by every factory method, so each object a
   * method builds depends on these instances and not on any later builder state.
   */
  private final DecoderModule decoderModule;

  private final ReferrerModule referrerModule;

  private final AppModule appModule;

  private final BigNotificationResourcesModule bigNotificationResourcesModule;

  private final DaggerBigNotificationFromResourcesComponent bigNotificationFromResourcesComponent = this;

  /**
   * Only Builder.build calls this constructor, after it has filled in the default modules, so none
   * of the four fields is null here.
   */
  private DaggerBigNotificationFromResourcesComponent(BigNotificationResourcesModule bigNotificationResourcesModuleParam,
      AppModule appModuleParam, ReferrerModule referrerModuleParam,
      DecoderModule decoderModuleParam) {

    this.bigNotificationResourcesModule = bigNotificationResourcesModuleParam;
    this.appModule = appModuleParam;
    this.decoderModule = decoderModuleParam;
    this.referrerModule = referrerModuleParam;
  }

  /**
   * The builder is the only way to get an instance, because the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BigNotificationFromResourcesEntryPoint bigNotificationFromResourcesEntryPoint) {
    // Sets only the resource-storing use case on the entry point; the worker-side graph is not
    // built for this target.
    injectBigNotificationFromResourcesEntryPoint(bigNotificationFromResourcesEntryPoint);
  }

  @Override
  public void inject(BigNotificationFromResourcesWorker bigNotificationFromResourcesWorker) {
    // Each call builds a complete new set of worker dependencies, so injecting two workers gives
    // them separate instances of everything.
    injectBigNotificationFromResourcesWorker(bigNotificationFromResourcesWorker);
  }

  private SharedPreferences bigNotificationFromResourcesFeatureSharedPreferences(
      ) {
    // Feature preferences come from the resources module and the application context from the app
    // module, and they are fetched again each time storage is built.
    return BigNotificationResourcesModule_ProvideBigNotificationResourcesSharedPreferencesFactory.provideBigNotificationResourcesSharedPreferences(bigNotificationResourcesModule, AppModule_ProvideContextFactory.provideContext(appModule));
  }

  private BigNotificationResourcesPersistentStorage bigNotificationResourcesPersistentStorage(
      ) {
    // Persistent storage pairs the feature preferences with the app's Gson instance.
    return new BigNotificationResourcesPersistentStorage(bigNotificationFromResourcesFeatureSharedPreferences(), AppModule_ProvideGsonFactory.provideGson(appModule));
  }

  private BigNotificationResourcesRepository bigNotificationResourcesRepository(
      ) {
    // The repository joins persistent storage with the module's runtime storage, so whether two
    // repositories see the same runtime state depends only on what provideRuntimeStorage returns.
    return new BigNotificationResourcesRepository(bigNotificationResourcesPersistentStorage(), BigNotificationResourcesModule_ProvideRuntimeStorageFactory.provideRuntimeStorage(bigNotificationResourcesModule));
  }

  private BigNotificationFromResourceMapper bigNotificationFromResourceMapper(
      ) {
    return new BigNotificationFromResourceMapper(AppModule_ProvideGsonFactory.provideGson(appModule), AppModule_ProvideContextFactory.provideContext(appModule));
  }

  private BigNotificationResourceValidator bigNotificationResourceValidator(
      ) {
    // The validator gets its own mapper and a new GetLocaleUseCase, separate from the ones given
    // to the getter use case below.
    return new BigNotificationResourceValidator(bigNotificationFromResourceMapper(), new GetLocaleUseCase());
  }

  private PutBigNotificationResources putBigNotificationResources() {
    // The put use case always gets a new repository and validator, each with its own storage
    // chain.
    return new PutBigNotificationResources(bigNotificationResourcesRepository(), bigNotificationResourceValidator());
  }

  private BigNotificationFromResourcesEntryPoint injectBigNotificationFromResourcesEntryPoint(
      BigNotificationFromResourcesEntryPoint instance) {
    // The put use case is the only field this component sets on the entry point.
    BigNotificationFromResourcesEntryPoint_MembersInjector.injectPutResources(instance, putBigNotificationResources());
    return instance;
  }

  private SharedPreferences referrerSharedPreferencesSharedPreferences() {
    // Referrer preferences come from the referrer module and use the same application context as
    // the other factories.
    return ReferrerModule_ProvideReferrerSharedPreferencesFactory.provideReferrerSharedPreferences(referrerModule, AppModule_ProvideContextFactory.provideContext(appModule));
  }

  private ReferrerStorage referrerStorage() {
    // Each call makes a new ReferrerStorage over those preferences, which in turn are fetched
    // again on every call.
    return new ReferrerStorage(referrerSharedPreferencesSharedPreferences(), AppModule_ProvideGsonFactory.provideGson(appModule));
  }

  private IsExceptionalDevice isExceptionalDevice() {
    return new IsExceptionalDevice(AppModule_ProvideGsonFactory.provideGson(appModule), referrerStorage());
  }

  private CheckExceptionalDevice checkExceptionalDevice() {
    // The exceptional-device check gets one storage directly and a second one inside
    // isExceptionalDevice.
    return new CheckExceptionalDevice(referrerStorage(), isExceptionalDevice());
  }

  private IsReferrerOrganic isReferrerOrganic() {
    // Through this chain one isReferrerOrganic builds three ReferrerStorage objects: one here, one
    // in checkExceptionalDevice and one in isExceptionalDevice.
    return new IsReferrerOrganic(referrerStorage(), checkExceptionalDevice());
  }

  private ShouldHideNotificationDueToReferrer shouldHideNotificationDueToReferrer(
      ) {
    // IsReferrerFilterEnabled needs no arguments, so it is built directly rather than through a
    // factory method.
    return new ShouldHideNotificationDueToReferrer(new IsReferrerFilterEnabled(), isReferrerOrganic());
  }

  private GetBigNotificationFromResources getBigNotificationFromResources(
      ) {
    // The getter gets its own repository, mapper and locale use case, so it shares no instances
    // with the shown and delay use cases injected alongside it.
    return new GetBigNotificationFromResources(bigNotificationResourcesRepository(), bigNotificationFromResourceMapper(), new GetLocaleUseCase());
  }

  private NotificationManagerCompat notificationManagerCompat() {
    // The manager comes from the app module and is fetched again on each call, so the display
    // helper receives one directly and another through the channel handler.
    return AppModule_ProvideNotificationManagerCompatFactory.provideNotificationManagerCompat(appModule, AppModule_ProvideContextFactory.provideContext(appModule));
  }

  private NotificationChannelHandler notificationChannelHandler() {
    return new NotificationChannelHandler(notificationManagerCompat());
  }

  private IsBigNotificationSupportedUseCase isBigNotificationSupportedUseCase(
      ) {
    // Support detection needs only the application context.
    return new IsBigNotificationSupportedUseCase(AppModule_ProvideContextFactory.provideContext(appModule));
  }

  private GetBigNotificationLayoutIdUseCase getBigNotificationLayoutIdUseCase(
      ) {
    // The layout-id use case picks its result with the help of the support check, which is built
    // fresh for it.
    return new GetBigNotificationLayoutIdUseCase(isBigNotificationSupportedUseCase());
  }

  private GetNotificationIconUseCase getNotificationIconUseCase() {
    return new GetNotificationIconUseCase(AppModule_ProvideContextFactory.provideContext(appModule));
  }

  private BigNotificationRemoteViewFactory bigNotificationRemoteViewFactory(
      ) {
    // The remote view factory gets its own icon use case, separate from the one
    // bigNotificationBuilderHelper passes directly, so one builder helper holds two icon use case
    // instances.
    return new BigNotificationRemoteViewFactory(AppModule_ProvideContextFactory.provideContext(appModule), getBigNotificationLayoutIdUseCase(), getNotificationIconUseCase());
  }

  private KeyguardManager keyguardManager() {
    return AppModule_ProvideKeyguardManagerFactory.provideKeyguardManager(appModule, AppModule_ProvideContextFactory.provideContext(appModule));
  }

  private IsScreenLocked isScreenLocked() {
    // Screen lock detection reads from the KeyguardManager that the app module provides for the
    // same context.
    return new IsScreenLocked(keyguardManager());
  }

  private BigNotificationBuilderHelper bigNotificationBuilderHelper() {
    return new BigNotificationBuilderHelper(AppModule_ProvideContextFactory.provideContext(appModule), bigNotificationRemoteViewFactory(), getNotificationIconUseCase(), isScreenLocked());
  }

  private BigNotificationDisplayHelper bigNotificationDisplayHelper() {
    // The display helper gets a SecureRandom from the app module as well as the builder helper,
    // whose chain includes the remote view factory, icon use case and screen-lock check.
    return new BigNotificationDisplayHelper(AppModule_ProvideContextFactory.provideContext(appModule), notificationManagerCompat(), notificationChannelHandler(), AppModule_ProvideSecureRandomFactory.provideSecureRandom(appModule), bigNotificationBuilderHelper());
  }

  private AppNum appNum() {
    // AppNum is the only decoder part that needs the context.
    return new AppNum(AppModule_ProvideContextFactory.provideContext(appModule));
  }

  private TemplateDecoder templateDecoder() {
    // The decoder module builds the template decoder from five parts; AnyRandom, Brand, OsVersion
    // and RandomJunkSize take no arguments and are created inline on every call.
    return DecoderModule_ProvideTemplateDecoderFactory.provideTemplateDecoder(decoderModule, new AnyRandom(), new Brand(), appNum(), new OsVersion(), new RandomJunkSize());
  }

  private FirebaseAnalytics firebaseAnalytics() {
    return AppModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(appModule, AppModule_ProvideContextFactory.provideContext(appModule));
  }

  private TrackerWrapper trackerWrapper() {
    // The tracker wraps the FirebaseAnalytics instance that the app module returns for the
    // application context.
    return new TrackerWrapper(firebaseAnalytics());
  }

  private BigNotificationFromResourcesShown bigNotificationFromResourcesShown(
      ) {
    // The shown use case gets its own repository, distinct from the ones in the getter and in the
    // delay check.
    return new BigNotificationFromResourcesShown(bigNotificationResourcesRepository());
  }

  private CheckBigNotificationFromResourcesDelay checkBigNotificationFromResourcesDelay(
      ) {
    // The delay check also gets a new repository, so a worker holds three repositories in total.
    return new CheckBigNotificationFromResourcesDelay(bigNotificationResourcesRepository());
  }

  private BigNotificationFromResourcesWorker injectBigNotificationFromResourcesWorker(
      BigNotificationFromResourcesWorker instance) {
    // Injection order has no effect on the result, because each setter builds an independent
    // graph; only completing all eight before the worker runs matters.
    BigNotificationFromResourcesWorker_MembersInjector.injectShouldHideNotificationDueToReferrer(instance, shouldHideNotificationDueToReferrer());
    BigNotificationFromResourcesWorker_MembersInjector.injectGetBigNotificationFromResources(instance, getBigNotificationFromResources());
    BigNotificationFromResourcesWorker_MembersInjector.injectBigNotificationDisplayHelper(instance, bigNotificationDisplayHelper());
    // The channel data provider has no dependencies and is created inline.
    BigNotificationFromResourcesWorker_MembersInjector.injectNotificationChannelDataProvider(instance, new BigNotificationFromResourcesChannelDataProvider());
    BigNotificationFromResourcesWorker_MembersInjector.injectDecoderManager(instance, templateDecoder());
    BigNotificationFromResourcesWorker_MembersInjector.injectTrackerWrapper(instance, trackerWrapper());
    BigNotificationFromResourcesWorker_MembersInjector.injectBigNotificationShown(instance, bigNotificationFromResourcesShown());
    BigNotificationFromResourcesWorker_MembersInjector.injectCheckBigNotificationFromResourcesDelay(instance, checkBigNotificationFromResourcesDelay());
    return instance;
  }

  /**
   * Collects the modules before construction; each setter returns the builder so calls can be
   * chained.
   */
  public static final class Builder {
    private BigNotificationResourcesModule bigNotificationResourcesModule;

    private AppModule appModule;

    private ReferrerModule referrerModule;

    private DecoderModule decoderModule;

    private Builder() {
    }

    public Builder bigNotificationResourcesModule(
        BigNotificationResourcesModule bigNotificationResourcesModule) {
      // A null argument throws at once instead of being replaced by a default later, so an
      // explicit null never reaches build.
      this.bigNotificationResourcesModule = Preconditions.checkNotNull(bigNotificationResourcesModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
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

    /**
     * Build can be called more than once, and every call returns a new component over the same
     * module instances.
     */
    public BigNotificationFromResourcesComponent build() {
      if (bigNotificationResourcesModule == null) {
        // A missing resources, referrer or decoder module is replaced with a new default instance.
        this.bigNotificationResourcesModule = new BigNotificationResourcesModule();
      }
      // AppModule has no default, so build throws IllegalStateException unless appModule was set
      // first.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (referrerModule == null) {
        this.referrerModule = new ReferrerModule();
      }
      if (decoderModule == null) {
        this.decoderModule = new DecoderModule();
      }
      return new DaggerBigNotificationFromResourcesComponent(bigNotificationResourcesModule, appModule, referrerModule, decoderModule);
    }
  }
}
