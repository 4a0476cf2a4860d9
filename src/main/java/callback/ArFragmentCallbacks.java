package callback;

import control.ArFragmentControl;

/**
 * The AR fragments' side of ARActivity's buttons; ARActivity casts its fragment to
 * {@link ArFragmentControl}.
 */
public interface ArFragmentCallbacks extends ArFragmentControl {
}
