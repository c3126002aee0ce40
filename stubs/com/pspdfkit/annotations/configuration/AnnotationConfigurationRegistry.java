/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.annotations.configuration;

import com.pspdfkit.annotations.AnnotationType;
import java.util.HashMap;
import java.util.Map;

/** Per annotation type configurations, looked up by type and configuration class. */
public class AnnotationConfigurationRegistry {
    private final Map<AnnotationType, Object> configurations = new HashMap<>();

    /** The configuration set for the type if it is of the given class, else null. */
    public <T> T get(AnnotationType type, Class<T> clazz) {
        Object c = configurations.get(type);
        return clazz.isInstance(c) ? clazz.cast(c) : null;
    }
}
