/*
 * Shows task records in a RecyclerView, one item_task row per record, and forwards button taps to
 * an optional OnTaskActionListener. The adapter holds the current list and replaces it whole
 * through setTaskRecords. Each TaskRecordViewHolder looks up its views once. On every bind it
 * derives progress and reward text from the record's string fields and chooses the badge, button
 * and error text from taskStatus. The adapter passes the listener to each holder it creates, so a
 * null listener leaves the buttons doing nothing.
 */
package com.briderix.pie.ui.task.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.R
import com.briderix.pie.data.bean.task.TaskRecordList

class TaskRecordAdapter(
    private var taskList: List<TaskRecordList.TaskRecord>,
    private val listener: OnTaskActionListener?
) : RecyclerView.Adapter<TaskRecordAdapter.TaskRecordViewHolder>() {

    /**
     * Callbacks for a row's action button: onGoClick fires only for status 1 or a missing status,
     * and onClaimClick only for status 2, each with the record that was bound when the button was
     * set up.
     */
    interface OnTaskActionListener {
        fun onGoClick(task: TaskRecordList.TaskRecord)
        fun onClaimClick(task: TaskRecordList.TaskRecord)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskRecordViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_task, parent, false)
        return TaskRecordViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: TaskRecordViewHolder, position: Int) {
        holder.bindTask(taskList[position])
    }

    override fun getItemCount(): Int = taskList.size

    /**
     * Keeps the given list reference without copying it and redraws every row, because no diff is
     * computed.
     */
    fun setTaskRecords(newList: List<TaskRecordList.TaskRecord>) {
        taskList = newList
        notifyDataSetChanged()
    }

    class TaskRecordViewHolder(
        itemView: View,
        private val listener: OnTaskActionListener?
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are resolved once per holder and reused across binds, so each bind must reset
         * every state-dependent property or a recycled row keeps stale values.
         */
        private val taskNameView: TextView = itemView.findViewById(R.id.tv_task_name)
        private val statusBadge: TextView = itemView.findViewById(R.id.iv_status_badge)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        private val progressText: TextView = itemView.findViewById(R.id.tv_progress_text)
        private val rewardText: TextView = itemView.findViewById(R.id.tv_reward)
        private val actionButton: Button = itemView.findViewById(R.id.btn_action)
        private val errorText: TextView = itemView.findViewById(R.id.tv_error_msg)

        fun bindTask(task: TaskRecordList.TaskRecord) {
            // 设置任务名称
            taskNameView.text = task.taskName ?: ""

            // 进度处理
            val finishValue = task.finishValue?.toIntOrNull() ?: 0
            // Missing or unparsable counts fall back to 0 done out of 1 needed; finish "3" and
            // condition "4" give 300/4 = 75, while 1 of 3 truncates to 33.
            val conditionValue = task.conditionValue?.toIntOrNull() ?: 1
            // A parsed condition of 0 or below yields 0% instead of dividing by zero.
            val progress = if (conditionValue > 0) {
                (finishValue * 100) / conditionValue
            } else 0
            // Overshoot is clamped, so 5 of 4 computes 125 and shows a full bar while the text
            // still reads "5/4".
            progressBar.progress = progress.coerceIn(0, 100)
            progressText.text = "${finishValue}/${conditionValue}"

            // 设置奖励
            val reward = task.bonusAmount?.toDoubleOrNull() ?: 0.0
            // A missing or unparsable bonus is formatted as 0.0.
            rewardText.text = "任务奖励：+${AmountFormatter.format(reward, 2)}"

            // 根据状态更新UI
            when (task.taskStatus ?: 1) {
                // A null taskStatus is treated as 1 and lands here; every branch sets visibility
                // on the badge, button and error line so a recycled row does not keep another
                // state's layout.
                1 -> { // 未完成
                    statusBadge.visibility = View.GONE
                    actionButton.visibility = View.VISIBLE
                    actionButton.text = "去完成"
                    actionButton.setBackgroundResource(R.drawable.shape_round_blue_12dp)
                    actionButton.setTextColor(itemView.context.resources.getColor(android.R.color.white))
                    errorText.visibility = View.GONE
                    actionButton.setOnClickListener {
                        listener?.onGoClick(task)
                    }
                }
                2 -> { // 可领取
                    statusBadge.visibility = View.GONE
                    actionButton.visibility = View.VISIBLE
                    actionButton.text = "领取"
                    actionButton.setBackgroundResource(R.drawable.shape_round_red_12dp)
                    actionButton.setTextColor(itemView.context.resources.getColor(android.R.color.white))
                    errorText.visibility = View.GONE
                    actionButton.setOnClickListener {
                        listener?.onClaimClick(task)
                    }
                }
                3 -> { // 处理中
                    statusBadge.visibility = View.VISIBLE
                    statusBadge.text = "处理中"
                    statusBadge.setBackgroundResource(R.drawable.shape_round_blue_12dp)
                    actionButton.visibility = View.VISIBLE
                    actionButton.text = "预计24小时内到账"
                    actionButton.setBackgroundResource(android.R.color.transparent)
                    actionButton.setTextColor(itemView.context.resources.getColor(R.color.index_gray_text))
                    // Clears a listener left over from status 1 or 2 on a recycled row, so the
                    // transparent text-only button does nothing when tapped.
                    actionButton.setOnClickListener(null)
                    errorText.visibility = View.GONE
                }
                4 -> { // 领取成功
                    statusBadge.visibility = View.VISIBLE
                    statusBadge.text = "领取成功"
                    statusBadge.setBackgroundResource(R.drawable.shape_round_green_12dp)
                    actionButton.visibility = View.GONE
                    errorText.visibility = View.GONE
                }
                // Statuses 5 and 6 share one display; the audit remark is shown when present,
                // otherwise the fixed fallback text.
                5, 6 -> { // 领取失败
                    statusBadge.visibility = View.VISIBLE
                    statusBadge.text = "领取失败"
                    statusBadge.setBackgroundResource(R.drawable.shape_round_red_12dp)
                    actionButton.visibility = View.GONE
                    errorText.visibility = View.VISIBLE
                    errorText.text = task.auditRemark ?: "存在刷单嫌疑!"
                }
                else -> {
                    // Unknown status values hide all three state views, leaving only name,
                    // progress and reward.
                    statusBadge.visibility = View.GONE
                    actionButton.visibility = View.GONE
                    errorText.visibility = View.GONE
                }
            }
        }
    }
}
