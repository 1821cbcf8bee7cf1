/*
 * Drives the comment screen. The summary request posts the filter labels, selects the initial
 * filter view and then asks for the first comment page. Each page response becomes one row of type
 * 806 whose entries carry author, time, text, score, up to five picture URLs and prefixed replies.
 * Page 0 replaces the list; later pages append entries to that row. A filter click resets the page
 * to 0, stores the clicked view's tag as the type and fetches again. Paging state lives in the
 * model's fields, which each request reads when built.
 */
package com.zennonix.fresh.tob.detail.comments.model;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseRefreshViewModel;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.router.manager.HomeArouterManage;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;

import java.util.ArrayList;
import java.util.List;

public class BDProductCommentsViewModel extends BaseRefreshViewModel<PUAssemblyFirstHierarchyModel, BDProductCommentsModel> {

    /**
     * The selected filter view: set by initData and replaced in btnClicked. Its tag is compared to
     * spot clicks on the filter already selected.
     */
    private View mRecordSelectedView;


    /**
     * 暂无评论是否显示
     */
    private SingleLiveEvent<Integer> mLiveEventCommentNone;

    public SingleLiveEvent<Integer> getLiveEventCommentNone() {
        // Stores what createLiveData returns back in the field, so later calls hand it the
        // existing event.
        return mLiveEventCommentNone = createLiveData(mLiveEventCommentNone);
    }

    /**
     * 所有的评论的
     */
    private SingleLiveEvent<String> mLiveEventAll;

    public SingleLiveEvent<String> getLiveEventAll() {
        return mLiveEventAll = createLiveData(mLiveEventAll);
    }


    /**
     * 好评
     */
    private SingleLiveEvent<String> mLiveEventGood;

    public SingleLiveEvent<String> getLiveEventGood() {
        return mLiveEventGood = createLiveData(mLiveEventGood);
    }



    /**
     * 中评
     */
    private SingleLiveEvent<String> mLiveEventMedium;

    public SingleLiveEvent<String> getLiveEventMedium() {
        return mLiveEventMedium = createLiveData(mLiveEventMedium);
    }


    /**
     * 差评
     */
    private SingleLiveEvent<String> mLiveEventBad;

    public SingleLiveEvent<String> getLiveEventBad() {
        return mLiveEventBad = createLiveData(mLiveEventBad);
    }


    public BDProductCommentsViewModel(@NonNull Application application, BDProductCommentsModel model) {
        super(application, model);


    }


    @Override
    public void loadMore() {
        // current_pageNum was already advanced by the last successful response, so this fetches
        // the next page.
        Log.e("111", mModel.current_pageNum+" CCCCCC");
        requestCommentData();
    }

    @Override
    public void refreshData() {

    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return true;
    }

    public void initData(View view, String skuId) {
        getLiveEventCommentNone().postValue(View.GONE);
        mRecordSelectedView = view;
        mModel.skuId = skuId;
        // Page 0 and type "-1" form the starting query, sent once the summary returns.
        mModel.current_pageNum = 0;
        mModel.current_type = "-1";
    }


    /**
     * The total is parsed but not shown: the all label is posted on its own, while the others
     * become label(count). For example, a good count of "12" posts the good label + "(12)". A
     * count that Integer.parseInt rejects throws NumberFormatException.
     */
    public void setNumber(String str_all, String str_good, String str_medium, String str_bad) {
        mModel.str_good_count = str_good;
        mModel.str_medium_count = str_medium;
        mModel.str_bad_count = str_bad;

        mModel.all_count = Integer.parseInt(str_all);
        mModel.good_count = Integer.parseInt(str_good);
        mModel.medium_count = Integer.parseInt(str_medium);
        mModel.bad_count = Integer.parseInt(str_bad);
        getLiveEventAll().postValue(mModel.str_all);
        getLiveEventGood().postValue(mModel.str_good + "(" + mModel.str_good_count + ")");
        getLiveEventMedium().postValue(mModel.str_medium + "(" + mModel.str_medium_count + ")");
        getLiveEventBad().postValue(mModel.str_bad + "(" + mModel.str_bad_count + ")");


    }


    public void requestCommentSummarize() {
        mModel.requestCommentSummarizeData().subscribe(new ErrorHandleSubscriber<BDCommentSummarizeBean>() {


            @Override
            public void onFail(Throwable t) {

            }

            @Override
            public void onSuccessful(BDCommentSummarizeBean data) {
                // Needs initData to have run first; otherwise mRecordSelectedView is null.
                mRecordSelectedView.setSelected(true);
                setNumber(data.allCommentCount, data.goodCommentCount, data.middleCommentCount, data.badCommentCount);

                // The first page is fetched only after the summary succeeds. onFail is empty, so a
                // failed summary leaves the list empty.
                requestCommentData();


            }
        });
    }

    public void requestCommentData() {

        mModel.requestCommentData().subscribe(new ErrorHandleSubscriber<BDCommentsResBean>() {
            @Override
            public void onFail(Throwable t) {

                // Stops the load-more indicator. The page number is not advanced, so the next
                // loadMore asks for the same page again.
                postStopLoadMoreEvent();
            }

            @Override
            public void onSuccessful(BDCommentsResBean data) {
                postStopLoadMoreEvent();

                // The whole page is packed into one 806 row, with each comment as a second-level
                // entry.
                List<PUAssemblyFirstHierarchyModel> firstHierarchyModels = new ArrayList<>();


                PUAssemblyFirstHierarchyModel firstHierarchyModel = new PUAssemblyFirstHierarchyModel();
                firstHierarchyModel.viewType = 806;
                firstHierarchyModel.secondDatas = new ArrayList<>();
                // data.data is read without a null check, so an absent list throws here. Absent
                // picture and reply lists are treated as empty.
                List<BDCommentItemBean> list = data.data;
                for (int i = 0; i < list.size(); i++) {
                    BDCommentItemBean itemBean = list.get(i);
                    PUAssemblySecondHierarchyModel uSecondHierarchyModel = new PUAssemblySecondHierarchyModel();
                    uSecondHierarchyModel.name = itemBean.customerName;
                    uSecondHierarchyModel.name_tag = itemBean.createTime;
                    uSecondHierarchyModel.third_txt = itemBean.comment;
                    uSecondHierarchyModel.number = itemBean.score;

                    List<Object> pics = new ArrayList<>();
                    List<BDCommentPicItemBean> bdCommentPicItemBeans = itemBean.commentPics;
                    // At most five picture URLs are kept per comment, in spareObj as a list.
                    for (int j = 0; bdCommentPicItemBeans != null && j < bdCommentPicItemBeans.size() && j < 5; j++) {
                        pics.add(bdCommentPicItemBeans.get(j).url);
                    }
                    uSecondHierarchyModel.spareObj = pics;

                    uSecondHierarchyModel.thirdDatas = new ArrayList<>();
                    for (int j = 0; itemBean.commentReplies != null && j < itemBean.commentReplies.size(); j++) {
                        PUAssemblyThirdHierarchyModel thirdHierarchyModel = new PUAssemblyThirdHierarchyModel();
                        BDCommentReplyItemBean replyItemBean = itemBean.commentReplies.get(j);
                        thirdHierarchyModel.name = "[客服回复]: " + replyItemBean.reply;
                        uSecondHierarchyModel.thirdDatas.add(thirdHierarchyModel);

                    }

                    firstHierarchyModel.secondDatas.add(uSecondHierarchyModel);


                }
                firstHierarchyModels.add(firstHierarchyModel);

                // Page 0 (the first load or a filter change) replaces the list. Later pages append
                // their entries to the row at index 0, and set(0, ...) stores that same row again.
                // If the list is empty at that point, the new row is added instead.
                if (mModel.current_pageNum == 0) {
                    mList.clear();
                    mList.addAll(firstHierarchyModels);
                } else {
                    if (mList.size() > 0) {
                        PUAssemblyFirstHierarchyModel commentsRow = mList.get(0);
                        commentsRow.secondDatas.addAll(firstHierarchyModel.secondDatas);
                        mList.set(0, commentsRow);

                    } else {
                        mList.addAll(firstHierarchyModels);

                    }
                }

                // With totalPage 3, pages 0 and 1 advance the number and keep load-more on; after
                // page 2, 2+1 >= 3 ends it. A totalPage of 0 ends it after page 0.
                if ((mModel.current_pageNum + 1) >= data.totalPage) {
                    postNoLoadMoreEvent();

                } else {
                    mModel.current_pageNum++;
                    postShowLoadMoreLiveEvent();
                }


                // Shows only for a page-0 response with no records, because then the page number
                // was not advanced.
                if (data.recordsTotal == 0 && mModel.current_pageNum == 0) {
                    getLiveEventCommentNone().postValue(View.VISIBLE);
                }


            }
        });

    }

    public void btnClicked(View view) {

        // == compares the tag objects by reference; clicking the filter already selected does
        // nothing.
        if (mRecordSelectedView.getTag() == view.getTag()) {
            return;
        }

        // The empty notice is hidden, the page goes back to 0 so the response replaces the list,
        // and the tag's string form becomes the type parameter.
        view.setSelected(true);
        mRecordSelectedView.setSelected(false);
        mRecordSelectedView = view;

        getLiveEventCommentNone().postValue(View.GONE);
        mModel.current_pageNum = 0;
        mModel.current_type = view.getTag() + "";
        requestCommentData();
    }


    public void receiveEvent(int ev, Object parms) {
        switch (ev) {
            case 80603:
                // Event 80603 carries image strings to open in the large-image screen, and parms
                // must be a List. Other events are ignored.
                List<String> bigImgs = (List<String>) parms;
                HomeArouterManage.openBigImageActivity(bigImgs);
                break;
        }
    }
}
