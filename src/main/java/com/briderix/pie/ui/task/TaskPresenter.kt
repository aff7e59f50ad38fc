package com.briderix.pie.ui.task

import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.task.ReceiveAllTask
import com.briderix.pie.data.bean.task.ReceiveTaskCashgift
import com.briderix.pie.data.bean.task.TaskRecordList
import com.briderix.pie.data.bean.task.TaskSummary
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable

/**
 * View model of the task center; the dependency graph fills in its [BaseViewModel] fields.
 *
 * The streams are the plain calls: the screens pick their schedulers and read the whole answer
 * (status, message, payload).
 */
class TaskPresenter : BaseViewModel() {

    /** The task categories with the count of rewards not yet claimed in each. */
    fun summaryTaskRecord(): Observable<ApiResponse<TaskSummary>> = dataService.summaryTaskRecord(EmptyReq().toApiRequest())

    /** The user's tasks of one category (its task type, as text); every category when null. */
    fun queryTaskRecordList(taskCategory: String?): Observable<ApiResponse<List<TaskRecordList.TaskRecord>>> =
        dataService.queryTaskRecordList(TaskRecordList.Req().apply { taskType = taskCategory }.toApiRequest())

    /**
     * Claims the reward of the task record [id] (TaskRecord.id, which the JSON reader may give as
     * any number type or as text).
     */
    fun receiveTaskCashgift(id: Any?): Observable<ApiResponse<Any>> {
        val recordId = (id as? Number)?.toLong() ?: id?.toString()?.toDoubleOrNull()?.toLong() ?: 0L
        return dataService.receiveTaskCashgift(ReceiveTaskCashgift.Req(recordId).toApiRequest())
    }

    /** Claims every claimable reward of the task type [taskType] (all types when null). */
    fun receiveAllTask(taskType: Int?): Observable<ApiResponse<Any>> =
        dataService.receiveAllTask(ReceiveAllTask.Req(taskType).toApiRequest())
}
