/*
 * Builds AdNumberConstraint objects for Dagger. The factory keeps a provider of the IAdRepository
 * interface and passes its value to the constructor through newInstance, which code that already
 * holds a repository can also call.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.ad.domain.constraint;

import dagger.internal.Factory;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.data.IAdRepository;

public final class AdNumberConstraint_Factory implements Factory<AdNumberConstraint> {
  private final Provider<IAdRepository> repositoryProvider;

  public AdNumberConstraint_Factory(Provider<IAdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdNumberConstraint get() {
    // Each get resolves the repository provider again and builds a new AdNumberConstraint.
    return newInstance(repositoryProvider.get());
  }

  public static AdNumberConstraint_Factory create(Provider<IAdRepository> repositoryProvider) {
    return new AdNumberConstraint_Factory(repositoryProvider);
  }

  public static AdNumberConstraint newInstance(IAdRepository repository) {
    return new AdNumberConstraint(repository);
  }
}
