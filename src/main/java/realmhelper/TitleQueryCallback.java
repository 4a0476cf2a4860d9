package realmhelper;

import java.util.List;

/** Receives the titles that RealmTitleHelper found. */
public interface TitleQueryCallback {
    void onTitles(List<String> titles);
}
