/*
 * Stateless callback that the title menu passes to App.start.
 */
package unnamed;

final class ConfirmListener implements AppCallback {
    ConfirmListener(TitleScreen screen) {}
}
