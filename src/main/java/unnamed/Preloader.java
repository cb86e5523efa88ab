package unnamed;

/**
 * the loading state that App.getState hands out; nothing uses it yet.
 */
public final class Preloader {
}
