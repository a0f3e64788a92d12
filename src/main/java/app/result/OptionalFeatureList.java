/*
 * Returns the feature array passed to the constructor, as the same reference each time, so any
 * change a caller makes to its elements is seen by later callers.
 */
package app.result;

import features.ModuleFeature;

import modules.FeatureProvider;

public final class OptionalFeatureList implements FeatureProvider
{
    public final ModuleFeature[] features;

    public OptionalFeatureList(ModuleFeature[] features)
    {
        this.features = features;
    }

    @Override
    public final ModuleFeature[] getFeatures()
    {
        ModuleFeature[] registeredFeatures = FeatureRegistry.features;
        return features;
    }
}
