/*
 * Dagger factory that builds a ReferrerConstraint from a ShouldHideNotificationDueToReferrer. It
 * keeps the provider, not a value taken from it, so get() asks the provider again on each call and
 * returns a new constraint every time. Whether the dependency inside is shared between constraints
 * depends on that provider's scope.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.constraint;

import dagger.internal.Factory;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.ShouldHideNotificationDueToReferrer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferrerConstraint_Factory implements Factory<ReferrerConstraint> {
  private final Provider<ShouldHideNotificationDueToReferrer> shouldHideNotificationDueToReferrerProvider;

  public ReferrerConstraint_Factory(
      Provider<ShouldHideNotificationDueToReferrer> shouldHideNotificationDueToReferrerProvider) {
    this.shouldHideNotificationDueToReferrerProvider = shouldHideNotificationDueToReferrerProvider;
  }

  @Override
  public ReferrerConstraint get() {
    return newInstance(shouldHideNotificationDueToReferrerProvider.get());
  }

  public static ReferrerConstraint_Factory create(
      Provider<ShouldHideNotificationDueToReferrer> shouldHideNotificationDueToReferrerProvider) {
    return new ReferrerConstraint_Factory(shouldHideNotificationDueToReferrerProvider);
  }

  // Builds the constraint directly from a dependency that has already been obtained, without going
  // through the provider.
  public static ReferrerConstraint newInstance(
      ShouldHideNotificationDueToReferrer shouldHideNotificationDueToReferrer) {
    return new ReferrerConstraint(shouldHideNotificationDueToReferrer);
  }
}
