/*
 * Supplies the fixed feature array given at construction; getFeatures returns that same array
 * reference, so callers share it and can change its elements.
 */
package app.result;

import features.ModuleFeature;

import modules.FeatureProvider;

public final class ModuleFeatureList implements FeatureProvider
{
    public final ModuleFeature[] features;

    public ModuleFeatureList(ModuleFeature[] features)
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
