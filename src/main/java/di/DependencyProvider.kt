package di

/**
 * What a view model hands its repository (BaseViewModel.listener()) so the repository knows the
 * model it serves; it carries nothing else.
 */
class DependencyProvider
