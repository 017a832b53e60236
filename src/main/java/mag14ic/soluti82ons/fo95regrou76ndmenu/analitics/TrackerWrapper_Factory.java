/*
 * Builds TrackerWrapper objects for Dagger. The factory keeps a FirebaseAnalytics provider and
 * passes its value to the constructor through newInstance, which code that already holds an
 * analytics instance can call.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.analitics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackerWrapper_Factory implements Factory<TrackerWrapper> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public TrackerWrapper_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrackerWrapper get() {
    // Each get asks the provider again and builds a new TrackerWrapper.
    return newInstance(analyticsProvider.get());
  }

  public static TrackerWrapper_Factory create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new TrackerWrapper_Factory(analyticsProvider);
  }

  public static TrackerWrapper newInstance(FirebaseAnalytics analytics) {
    return new TrackerWrapper(analytics);
  }
}
