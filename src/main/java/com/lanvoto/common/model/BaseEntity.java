/*
 * Abstract base that entity classes extend to inherit ToString behaviour.
 */
package com.lanvoto.common.model;

import com.lanvoto.common.base.ToString;

/**
 * 实体基类
 */
public abstract class BaseEntity extends ToString {

    private static final long serialVersionUID = 2916354720183504731L;
}
