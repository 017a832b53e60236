/*
 * Dagger factory for AppInBackgroundConstraint: each get() asks the stored provider for a Context
 * and passes it to the constructor, so every call builds a new constraint.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.constraint;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppInBackgroundConstraint_Factory implements Factory<AppInBackgroundConstraint> {
  private final Provider<Context> contextProvider;

  public AppInBackgroundConstraint_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppInBackgroundConstraint get() {
    return newInstance(contextProvider.get());
  }

  public static AppInBackgroundConstraint_Factory create(Provider<Context> contextProvider) {
    return new AppInBackgroundConstraint_Factory(contextProvider);
  }

  // Builds the constraint straight from a Context already in hand, without going through a
  // provider.
  public static AppInBackgroundConstraint newInstance(Context context) {
    return new AppInBackgroundConstraint(context);
  }
}
