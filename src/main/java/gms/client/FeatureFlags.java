package gms.client;

import common.ApiFeature;

/**
 * Each constant is one shared instance. All four pass 1L, so only the name string tells them
 * apart.
 */
public final class FeatureFlags {
    public static final ApiFeature DEVICE_ENABLED_API = new ApiFeature("device_enabled_api", 1L);

    public static final ApiFeature INSTANT_APP_REMOVED_API
            = new ApiFeature("instant_app_removed_api", 1L);

    public static final ApiFeature INSTANT_APP_INSTALLED_API
            = new ApiFeature("instant_app_installed_api", 1L);

    public static final ApiFeature INSTANT_APP_UNINSTALLED_API
            = new ApiFeature("instant_app_uninstalled_api", 1L);
}
