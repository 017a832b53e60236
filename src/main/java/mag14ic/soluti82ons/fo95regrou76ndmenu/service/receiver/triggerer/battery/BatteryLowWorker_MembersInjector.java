/*
 * Injects the five fields that BatteryLowWorker declares itself: two mappers and the three use
 * cases named by their types. injectMembers takes one value from each provider and passes it to
 * the matching public static setter. The setters are static and take the worker as an argument, so
 * code that injects a subclass could reuse them without an instance of this injector.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.battery;

import dagger.MembersInjector;

import javax.inject.Provider;

import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.mapper.MessageConfigMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.mapper.MessageStyleMapper;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.simple.GetTemplateUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.simple.GetTriggerUseCase;
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.usecase.simple.TemplateShownUseCase;

/**
 * Fills the five fields BatteryLowWorker declares itself; the inherited ones come from
 * BaseTriggerMessage_MembersInjector's static methods.
 */
public final class BatteryLowWorker_MembersInjector implements MembersInjector<BatteryLowWorker> {
  /**
   * Each provider is read only inside injectMembers, once per call and never in the constructor,
   * so building the injector creates no mapper or use case.
   */
  private final Provider<MessageConfigMapper> mapperProvider;

  private final Provider<GetTemplateUseCase> getTemplateProvider;

  private final Provider<GetTriggerUseCase> getTriggerProvider;

  private final Provider<TemplateShownUseCase> messageShownProvider;

  private final Provider<MessageStyleMapper> styleMapperProvider;

  public BatteryLowWorker_MembersInjector(Provider<MessageConfigMapper> mapperProvider,
      Provider<GetTemplateUseCase> getTemplateProvider,
      Provider<GetTriggerUseCase> getTriggerProvider,
      Provider<TemplateShownUseCase> messageShownProvider,
      Provider<MessageStyleMapper> styleMapperProvider) {
    this.mapperProvider = mapperProvider;
    this.getTemplateProvider = getTemplateProvider;
    this.getTriggerProvider = getTriggerProvider;
    this.messageShownProvider = messageShownProvider;
    this.styleMapperProvider = styleMapperProvider;
  }

  public static MembersInjector<BatteryLowWorker> create(Provider<MessageConfigMapper> mapperProvider,
      Provider<GetTemplateUseCase> getTemplateProvider,
      Provider<GetTriggerUseCase> getTriggerProvider,
      Provider<TemplateShownUseCase> messageShownProvider,
      Provider<MessageStyleMapper> styleMapperProvider) {
    return new BatteryLowWorker_MembersInjector(mapperProvider, getTemplateProvider, getTriggerProvider, messageShownProvider, styleMapperProvider);
  }

  /**
   * The fields are set in a fixed order: mapper, template, trigger, shown, style. No setter reads
   * another field, so reordering these lines changes nothing.
   */
  @Override
  public void injectMembers(BatteryLowWorker instance) {
    injectMapper(instance, mapperProvider.get());
    injectGetTemplate(instance, getTemplateProvider.get());
    injectGetTrigger(instance, getTriggerProvider.get());
    injectMessageShown(instance, messageShownProvider.get());
    injectStyleMapper(instance, styleMapperProvider.get());
  }

  /**
   * Writes the field directly instead of going through a setter method. This works only while the
   * field stays visible from this package, so making it private in BatteryLowWorker breaks this
   * line.
   */
  public static void injectMapper(BatteryLowWorker instance, MessageConfigMapper mapper) {
    instance.mapper = mapper;
  }

  /**
   * Same pattern as injectMapper: one assignment with no null check, so a null from the provider
   * is stored as it is.
   */
  public static void injectGetTemplate(BatteryLowWorker instance, GetTemplateUseCase getTemplate) {
    instance.getTemplate = getTemplate;
  }

  public static void injectGetTrigger(BatteryLowWorker instance, GetTriggerUseCase getTrigger) {
    instance.getTrigger = getTrigger;
  }

  public static void injectMessageShown(BatteryLowWorker instance, TemplateShownUseCase messageShown) {
    instance.messageShown = messageShown;
  }

  /**
   * The style mapper is kept separate from the config mapper; each field gets its own provider and
   * setter.
   */
  public static void injectStyleMapper(BatteryLowWorker instance, MessageStyleMapper styleMapper) {
    instance.styleMapper = styleMapper;
  }
}
