package analytics

/**
 * A one-off event a view model sends to its screen through [AnalyticsEventBus] (navigation, toasts,
 * purchase results); each screen reacts to the kinds it knows.
 */
abstract class ActionEvent
