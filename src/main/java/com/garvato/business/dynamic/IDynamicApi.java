package com.garvato.business.dynamic;

import com.garvato.business.dynamic.bean.DynamicInfoLites;
import com.garvato.business.dynamic.bean.MomentInfo;

import io.reactivex.Maybe;

import java.util.List;

/**
 * 动态相关接口
 */
public interface IDynamicApi {

    /**
     * 查询动态.
     *
     * @param lDynamicId    动态id.
     * @param iPageSize     每页数量.
     * @param dRandomSamplingPercentage  抽样比例.
     */
    Maybe<MomentInfo> queryMoments(long lDynamicId, int iPageSize, double dRandomSamplingPercentage);

    /**
     * find页：一二级动态混合接口.
     *
     * @param iPageSize 每页请求数量.
     */
    Maybe<List<DynamicInfoLites>> queryFindPagerDynamicList(int iPageSize);
}
