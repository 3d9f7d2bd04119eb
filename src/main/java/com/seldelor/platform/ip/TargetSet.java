package com.seldelor.platform.ip;

/**
 * A set of discovery targets; CompositeTargetSet combines them.
 */
public interface TargetSet
{
}
