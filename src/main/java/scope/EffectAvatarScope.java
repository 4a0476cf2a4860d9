/*
 * Final class that declares no members and holds no state.
 */
package scope;

public final class EffectAvatarScope {}
