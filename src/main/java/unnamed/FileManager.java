package unnamed;

/**
 * the application's file access; nothing uses it yet.
 */
public final class FileManager {
}
