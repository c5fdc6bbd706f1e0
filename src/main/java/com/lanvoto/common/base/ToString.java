/*
 * Base class whose toString lists every field of the concrete subclass by reflection, in
 * short-prefix style, with no per-class toString code needed.
 */
package com.lanvoto.common.base;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * @Description: toString
 */
public abstract class ToString implements Serializable {

    private static final long serialVersionUID = -7472542632802267129L;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
