/*
 * Dagger members injector that fills six fields of a FirebasePushReceiver after the receiver
 * object already exists, rather than through its constructor. It holds one provider per
 * dependency. injectMembers asks each provider for a value and hands it to a matching static
 * setter, which writes straight into the receiver's field. Because the setters assign the fields
 * directly, those fields must be reachable from this package. injectMembers must run before the
 * receiver uses any of these fields, or the receiver will find them unset.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.mapper.FirebaseNotificationDataToBigNotificationDataMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.domain.validator.BigNotificationDataValidator;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation.BigNotificationDisplayHelper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.mapper.FirebaseNotificationDataToNotificationAnalyticsDataMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.mapper.RemoteMessageToFirebaseNotificationDataMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.ShouldHideNotificationDueToReferrer;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FirebasePushReceiver_MembersInjector implements MembersInjector<FirebasePushReceiver> {
  // Providers are stored instead of their values, so each injectMembers call gets values at the
  // moment of injection.
  private final Provider<ShouldHideNotificationDueToReferrer> shouldHideNotificationDueToReferrerProvider;

  // The validator ends up in the receiver's bigPushValidator field, a name that differs from its
  // type.
  private final Provider<BigNotificationDataValidator> bigPushValidatorProvider;

  private final Provider<RemoteMessageToFirebaseNotificationDataMapper> mapperProvider;

  private final Provider<FirebaseNotificationDataToBigNotificationDataMapper> bigNotificationMapperProvider;

  private final Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider;

  private final Provider<FirebaseNotificationDataToNotificationAnalyticsDataMapper> analyticsMapperProvider;

  // Each provider is stored as given, and nothing is requested from it until injectMembers runs.
  public FirebasePushReceiver_MembersInjector(
      Provider<ShouldHideNotificationDueToReferrer> shouldHideNotificationDueToReferrerProvider,
      Provider<BigNotificationDataValidator> bigPushValidatorProvider,
      Provider<RemoteMessageToFirebaseNotificationDataMapper> mapperProvider,
      Provider<FirebaseNotificationDataToBigNotificationDataMapper> bigNotificationMapperProvider,
      Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider,
      Provider<FirebaseNotificationDataToNotificationAnalyticsDataMapper> analyticsMapperProvider
  ) {
    this.shouldHideNotificationDueToReferrerProvider = shouldHideNotificationDueToReferrerProvider;
    this.bigPushValidatorProvider = bigPushValidatorProvider;
    this.mapperProvider = mapperProvider;
    this.bigNotificationMapperProvider = bigNotificationMapperProvider;
    this.bigNotificationDisplayHelperProvider = bigNotificationDisplayHelperProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
  }

  // Static factory that returns the injector typed as MembersInjector, taking its parameters in
  // the same order as the constructor.
  public static MembersInjector<FirebasePushReceiver> create(
      Provider<ShouldHideNotificationDueToReferrer> shouldHideNotificationDueToReferrerProvider,
      Provider<BigNotificationDataValidator> bigPushValidatorProvider,
      Provider<RemoteMessageToFirebaseNotificationDataMapper> mapperProvider,
      Provider<FirebaseNotificationDataToBigNotificationDataMapper> bigNotificationMapperProvider,
      Provider<BigNotificationDisplayHelper> bigNotificationDisplayHelperProvider,
      Provider<FirebaseNotificationDataToNotificationAnalyticsDataMapper> analyticsMapperProvider) {
    return new FirebasePushReceiver_MembersInjector(shouldHideNotificationDueToReferrerProvider, bigPushValidatorProvider, mapperProvider, bigNotificationMapperProvider, bigNotificationDisplayHelperProvider, analyticsMapperProvider);
  }

  @Override
  public void injectMembers(FirebasePushReceiver instance) {
    // Fields are set one after another in this fixed order. If a provider throws, the fields
    // before it are already set and the ones after it keep their previous values.
    injectShouldHideNotificationDueToReferrer(instance, shouldHideNotificationDueToReferrerProvider.get());
    injectBigPushValidator(instance, bigPushValidatorProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectBigNotificationMapper(instance, bigNotificationMapperProvider.get());
    injectBigNotificationDisplayHelper(instance, bigNotificationDisplayHelperProvider.get());
    injectAnalyticsMapper(instance, analyticsMapperProvider.get());
  }

  // Each static setter can be called on its own to set one field with a value already in hand,
  // without a provider or an injector instance.
  public static void injectShouldHideNotificationDueToReferrer(
      FirebasePushReceiver instance,
      ShouldHideNotificationDueToReferrer shouldHideNotificationDueToReferrer) {
    instance.shouldHideNotificationDueToReferrer = shouldHideNotificationDueToReferrer;
  }

  public static void injectBigPushValidator(FirebasePushReceiver instance,
      BigNotificationDataValidator bigPushValidator) {
    instance.bigPushValidator = bigPushValidator;
  }

  // The field named mapper takes the RemoteMessageToFirebaseNotificationDataMapper that comes from
  // mapperProvider.
  public static void injectMapper(FirebasePushReceiver instance,
      RemoteMessageToFirebaseNotificationDataMapper mapper) {
    instance.mapper = mapper;
  }

  public static void injectBigNotificationMapper(FirebasePushReceiver instance,
      FirebaseNotificationDataToBigNotificationDataMapper bigNotificationMapper) {
    instance.bigNotificationMapper = bigNotificationMapper;
  }

  public static void injectBigNotificationDisplayHelper(FirebasePushReceiver instance,
      BigNotificationDisplayHelper bigNotificationDisplayHelper) {
    instance.bigNotificationDisplayHelper = bigNotificationDisplayHelper;
  }

  // Each setter overwrites whatever the field held before, so calling injectMembers twice replaces
  // all six fields with new values from the providers.
  public static void injectAnalyticsMapper(FirebasePushReceiver instance,
      FirebaseNotificationDataToNotificationAnalyticsDataMapper analyticsMapper) {
    instance.analyticsMapper = analyticsMapper;
  }
}
