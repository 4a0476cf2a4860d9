/*
 * Offers two static entry points that take a menu provider and a menu, yet neither reads nor
 * changes either argument, so the menu stays as it was.
 */
package app.ui.compat;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

public final class MenuProviderCompat {
    // Intentionally does nothing.
    public static void prepareMenu(MenuProvider provider, @NonNull Menu menu) {
    }

    // Intentionally does nothing.
    public static void createMenu(MenuProvider provider, @NonNull Menu menu) {
    }
}
