package app.links.types

/**
 * How the screen of a route enters and leaves; [NavigationMotionTransitions.transitionsFor] turns it
 * into the animations.
 */
interface LinkTypeStrategy

/** Slides in from the end, out to the start. */
object ForwardMotion : LinkTypeStrategy

/** Slides in from the start, out to the end. */
object BackwardMotion : LinkTypeStrategy

/** Slides in from the bottom, out to the bottom. */
object VerticalMotion : LinkTypeStrategy

/** No animation. */
object DefaultMotion : LinkTypeStrategy
