/*
 * Checks that the route /app/entrance/WebViewLoveActivity, navigated with title and url extras,
 * starts WebViewLoveActivity, and that the page keeps the title and loads that URL into its
 * WebView. The URL is the address BackendServer.start returns followed by /files/love.html.
 */
package com.elvivan.scan.entrance.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import backend.BackendServer;
import com.elvivan.scan.R;
import com.elvivan.start.AppStartTest;
import app.resource.RouteNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewLoveActivityTest {

    @Test
    public void loadsTheUrlItsRouteExtrasName() throws Exception {
        String url = BackendServer.start() + "/files/love.html";
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("title", "帮助");
        extras.putString("url", url);
        // The route is navigated from a plain activity, so the intent it starts is read off that
        // activity's shadow.
        RouteNavigator.navigate(from, "/app/entrance/WebViewLoveActivity", extras);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewLoveActivity.class.getName(), next.getComponent().getClassName());

        // The recorded intent builds the page, so the bundle's title and url arrive as its extras.
        WebViewLoveActivity page = Robolectric.buildActivity(WebViewLoveActivity.class, next).setup().get();
        assertEquals("帮助", page.title);
        WebView web = page.findViewById(R.id.webView);
        // getLastLoadedUrl is the last URL the WebView was given through loadUrl.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
