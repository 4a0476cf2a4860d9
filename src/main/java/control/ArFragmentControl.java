package control;

/**
 * What ARActivity's buttons ask of the AR fragment it hosts: add a point at the screen centre,
 * step back, clear everything and save a screenshot.
 */
public interface ArFragmentControl {
    void addAnchor();

    void pauseRenderer();

    void removeAll();

    void takeScreenshot();
}
