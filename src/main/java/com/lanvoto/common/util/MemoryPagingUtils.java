/*
 * Returns one page of an already sorted list held in memory, using 1-based page numbers. Bad
 * arguments, empty input, pages past the end and any exception all yield a new empty list instead
 * of throwing.
 */
package com.lanvoto.common.util;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/***
 * 内存分页工具
 */
public class MemoryPagingUtils {
    private static final Logger LOGGER = LoggerFactory.getLogger(MemoryPagingUtils.class);

    /***
     *  分页实现(不做性能监测)
     * @param page  当前页
     * @param size  每页条数
     * @param sortedResult 排序中数据
     * @param <T>
     */
    public static <T> List<T> getPagingResult(int page, int size, List<T> sortedResult) {
        try {
            // 参数检查
            if (page <= 0 || size <= 0 || CollectionUtils.isEmpty(sortedResult)) {
                return new ArrayList<>();
            }
            List<T> pagingResult;
            int total = sortedResult.size();
            // 计算上下界限
            int upLength = page * size;
            int downLength = (page - 1) * size;
            // With those bounds, 25 items give items 10 to 19, 15 items give 10 to 14, and 5 items
            // give an empty list.
            if (total > upLength) {
                pagingResult = sortedResult.subList(downLength, upLength);
            } else if (total < downLength){
                return new ArrayList<>();
            } else {
                // When total equals downLength, subList is empty, so an exact multiple also ends
                // with an empty page.
                pagingResult = sortedResult.subList(downLength, total);
            }
            // Copying detaches the result from the subList view of the caller's list.
            return new ArrayList<>(pagingResult);

        } catch (Throwable throwable) {
            // Any error is logged and an empty page returned, so callers never see an exception.
            LOGGER.error("get paginate result error", throwable);
            return new ArrayList<>();
        }
    }


}
