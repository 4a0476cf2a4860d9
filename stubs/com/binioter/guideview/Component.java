// Stands in for GuideView's Component (com.binioter.guideview.Component): a view shown on the guide.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    View getView(LayoutInflater inflater);
}
