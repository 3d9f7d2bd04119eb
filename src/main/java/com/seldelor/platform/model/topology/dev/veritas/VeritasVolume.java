package com.seldelor.platform.model.topology.dev.veritas;

import com.seldelor.platform.model.ModelObject;

/**
 * The VeritasVolume model class; it declares only the members its callers use.
 */
public interface VeritasVolume extends ModelObject {
}
