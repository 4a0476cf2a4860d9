package injector;

import com.elvivan.picedit.patch_work.LicenseResultActivity;

/**
 * Entry point the Hilt base of LicenseResultActivity casts its generated component to before injecting.
 */
public interface GeneratedInjector {
    void inject(LicenseResultActivity activity);
}
