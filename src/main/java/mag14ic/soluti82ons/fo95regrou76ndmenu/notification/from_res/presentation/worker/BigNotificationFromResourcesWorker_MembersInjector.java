/*
 * Sets the eight injected fields of a BigNotificationFromResourcesWorker from dependency
 * providers. The constructor, or the static create factory that wraps it, only stores one Provider
 * per dependency. injectMembers later calls get() on each provider and passes the result to the
 * matching static inject method, which assigns the worker's field directly. Each static inject
 * method also works on its own, setting exactly one field of a given worker.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.presentation.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.ShouldHideNotificationDueToReferrer;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.usecase.GetBigNotificationFromResources;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.BigNotificationDisplayHelper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationChannelDataProvider;
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.template.TemplateDecoder;
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.TrackerWrapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.usecase.BigNotificationFromResourcesShown;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.usecase.CheckBigNotificationFromResourcesDelay;

/**
 * Fills the injected fields of a BigNotificationFromResourcesWorker that WorkManager built.
 */
public final class BigNotificationFromResourcesWorker_MembersInjector implements MembersInjector<BigNotificationFromResourcesWorker> {
  /**
   * Supplies the worker's shouldHideNotificationDueToReferrer field. Like every provider here, it
   * is held for the injector's lifetime and asked for a value once per injectMembers call.
   */
  private final Provider<ShouldHideNotificationDueToReferrer> shouldHideNotificationDueToReferrerProvider;

  private final Provider<GetBigNotificationFromResources> getBigNotificationFromResourcesProvider;

  private final Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider;

  private final Provider<NotificationChannelDataProvider> notificationChannelDataProviderProvider;

  /**
   * Feeds the worker's field named decoderManager. The provider is named after that field, not
   * after its TemplateDecoder type.
   */
  private final Provider<TemplateDecoder> decoderManagerProvider;

  private final Provider<TrackerWrapper> trackerWrapperProvider;

  /**
   * Feeds the worker's bigNotificationShown field with a BigNotificationFromResourcesShown use
   * case.
   */
  private final Provider<BigNotificationFromResourcesShown> bigNotificationShownProvider;

  private final Provider<CheckBigNotificationFromResourcesDelay> checkBigNotificationFromResourcesDelayProvider;

  /**
   * Only stores the providers and calls no get() here, so no dependency is created until
   * injectMembers runs.
   */
  public BigNotificationFromResourcesWorker_MembersInjector(
      Provider<ShouldHideNotificationDueToReferrer> shouldHideNotificationDueToReferrerProvider,
      Provider<GetBigNotificationFromResources> getBigNotificationFromResourcesProvider,
      Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider,
      Provider<NotificationChannelDataProvider> notificationChannelDataProviderProvider,
      Provider<TemplateDecoder> decoderManagerProvider,
      Provider<TrackerWrapper> trackerWrapperProvider,
      Provider<BigNotificationFromResourcesShown> bigNotificationShownProvider,
      Provider<CheckBigNotificationFromResourcesDelay> checkBigNotificationFromResourcesDelayProvider) {
    this.shouldHideNotificationDueToReferrerProvider = shouldHideNotificationDueToReferrerProvider;
    this.getBigNotificationFromResourcesProvider = getBigNotificationFromResourcesProvider;
    this.bigNotificationDisplayHelperProvider = bigNotificationDisplayHelperProvider;
    this.notificationChannelDataProviderProvider = notificationChannelDataProviderProvider;
    this.decoderManagerProvider = decoderManagerProvider;
    this.trackerWrapperProvider = trackerWrapperProvider;
    this.bigNotificationShownProvider = bigNotificationShownProvider;
    this.checkBigNotificationFromResourcesDelayProvider = checkBigNotificationFromResourcesDelayProvider;
  }

  /**
   * Same as the constructor, but the result is typed as the MembersInjector interface, so callers
   * see only injectMembers.
   */
  public static MembersInjector<BigNotificationFromResourcesWorker> create(
      Provider<ShouldHideNotificationDueToReferrer> shouldHideNotificationDueToReferrerProvider,
      Provider<GetBigNotificationFromResources> getBigNotificationFromResourcesProvider,
      Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider,
      Provider<NotificationChannelDataProvider> notificationChannelDataProviderProvider,
      Provider<TemplateDecoder> decoderManagerProvider,
      Provider<TrackerWrapper> trackerWrapperProvider,
      Provider<BigNotificationFromResourcesShown> bigNotificationShownProvider,
      Provider<CheckBigNotificationFromResourcesDelay> checkBigNotificationFromResourcesDelayProvider) {
    return new BigNotificationFromResourcesWorker_MembersInjector(shouldHideNotificationDueToReferrerProvider, getBigNotificationFromResourcesProvider, bigNotificationDisplayHelperProvider, notificationChannelDataProviderProvider, decoderManagerProvider, trackerWrapperProvider, bigNotificationShownProvider, checkBigNotificationFromResourcesDelayProvider);
  }

  /**
   * get() is called afresh on every injection. Whether two workers share one instance therefore
   * depends on each provider's binding, not on this class.
   */
  @Override
  public void injectMembers(BigNotificationFromResourcesWorker instance) {
    // Fields are filled one after another in declaration order. No assignment reads another field,
    // so the order only shows if a provider's get() has side effects.
    injectShouldHideNotificationDueToReferrer(instance, shouldHideNotificationDueToReferrerProvider.get());
    injectGetBigNotificationFromResources(instance, getBigNotificationFromResourcesProvider.get());
    injectBigNotificationDisplayHelper(instance, bigNotificationDisplayHelperProvider.get());
    injectNotificationChannelDataProvider(instance, notificationChannelDataProviderProvider.get());
    injectDecoderManager(instance, decoderManagerProvider.get());
    injectTrackerWrapper(instance, trackerWrapperProvider.get());
    injectBigNotificationShown(instance, bigNotificationShownProvider.get());
    injectCheckBigNotificationFromResourcesDelay(instance, checkBigNotificationFromResourcesDelayProvider.get());
  }

  /**
   * A plain field write with no null check. Because another class assigns it, the worker's field
   * cannot be private.
   */
  public static void injectShouldHideNotificationDueToReferrer(BigNotificationFromResourcesWorker instance,
      ShouldHideNotificationDueToReferrer shouldHideNotificationDueToReferrer) {
    instance.shouldHideNotificationDueToReferrer = shouldHideNotificationDueToReferrer;
  }

  public static void injectGetBigNotificationFromResources(BigNotificationFromResourcesWorker instance,
      GetBigNotificationFromResources getBigNotificationFromResources) {
    instance.getBigNotificationFromResources = getBigNotificationFromResources;
  }

  public static void injectBigNotificationDisplayHelper(BigNotificationFromResourcesWorker instance,
      BigNotificationDisplayHelper bigNotificationDisplayHelper) {
    instance.bigNotificationDisplayHelper = bigNotificationDisplayHelper;
  }

  public static void injectNotificationChannelDataProvider(BigNotificationFromResourcesWorker instance,
      NotificationChannelDataProvider notificationChannelDataProvider) {
    instance.notificationChannelDataProvider = notificationChannelDataProvider;
  }

  /**
   * Takes a TemplateDecoder but stores it in the field named decoderManager.
   */
  public static void injectDecoderManager(BigNotificationFromResourcesWorker instance,
      TemplateDecoder decoderManager) {
    instance.decoderManager = decoderManager;
  }

  public static void injectTrackerWrapper(BigNotificationFromResourcesWorker instance,
      TrackerWrapper trackerWrapper) {
    instance.trackerWrapper = trackerWrapper;
  }

  /**
   * Stores the use case in the worker's bigNotificationShown field, not in a field named after its
   * type.
   */
  public static void injectBigNotificationShown(BigNotificationFromResourcesWorker instance,
      BigNotificationFromResourcesShown bigNotificationShown) {
    instance.bigNotificationShown = bigNotificationShown;
  }

  /**
   * The last field injectMembers sets. A worker only has all eight fields once this returns.
   */
  public static void injectCheckBigNotificationFromResourcesDelay(BigNotificationFromResourcesWorker instance,
      CheckBigNotificationFromResourcesDelay checkBigNotificationFromResourcesDelay) {
    instance.checkBigNotificationFromResourcesDelay = checkBigNotificationFromResourcesDelay;
  }
}
