package com.lanvoto.common.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.lanvoto.common.model.BaseEntity;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import org.springframework.aop.framework.AopContext;
import org.springframework.aop.support.AopUtils;

/**
 * Generic CRUD contract; query methods take an entity of type T as the condition holder.
 */
public interface BaseService<T extends BaseEntity> {

    /**
     * Returns the Spring AOP proxy so calls from inside the service still pass through advice such
     * as transactions. AopContext.currentProxy throws IllegalStateException unless the proxy is
     * exposed. Without a proxy this returns the bean itself, and advice is skipped. The cast is
     * unchecked, so a wrong target type fails at the caller's assignment.
     */
    default <S extends BaseService> S self() {
        if (AopUtils.isAopProxy(this)) {
            return (S)AopContext.currentProxy();
        }
        return (S)this;
    }

    /**
     * save
     * @param model
     * @return
     */
    boolean save(T model);

    /**
     * batch insert
     * @param modelList
     * @param batchSize
     * @return
     */
    boolean saveBatch(Collection<T> modelList, int batchSize);

    /**
     * batch insert or update
     * @param modelList
     * @param batchSize
     * @return
     */
    boolean saveOrUpdateBatch(Collection<T> modelList, int batchSize);

    /**
     * delete by id
     * @param id
     * @return
     */
    boolean removeById(Long id);

    /**
     * batch delete by id
     * @param idList
     * @return
     */
    boolean removeByIds(Long... idList);

    /**
     * update by id
     * @param model
     * @return
     */
    boolean updateById(T model);

    /**
     * update by id batch
     * @param modelList
     * @param batchSize
     * @return
     */
    boolean updateBatchById(Collection<T> modelList, int batchSize);

    /**
     * insert or update by id
     * @param model
     * @return
     */
    boolean saveOrUpdate(T model);

    /**
     * get one by id
     * @param id
     * @return
     */
    T getById(Serializable id);
    /**
     * batch get by id
     * @param idList
     * @return
     */
    Collection<T> listByIds(Long... idList);

    /**
     * get one
     * @param queryWrapper
     * @param throwEx
     * @return
     */
    T getOne(T queryWrapper, boolean throwEx);

    /**
     * count
     * @param queryWrapper
     * @return
     */
    int count(T queryWrapper);

    /**
     * List
     * @param queryWrapper
     * @return
     */
    List<T> list(T queryWrapper);

    /**
     * page List
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<T> pageList(Page page, T queryWrapper);




}
