/* Stand-in for AgentWeb 4.x (com.just.agentweb): a builder that puts a real android.webkit.WebView into the given parent and drives it. */
package com.just.agentweb;

/** Asked before the page uses a permission (action: "location", "camera", "storage"...); true blocks it. */
public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
