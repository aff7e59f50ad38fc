/*
 * Shows one category of task records, lets the user jump to where a task is done, and claims
 * rewards one at a time or all at once. The category string comes from the arguments set by
 * newInstance and is read once, when the view is first built. fetchTaskRecords loads the list
 * through TaskPresenter and stores it in taskRecords, which both the batch button's visibility and
 * receiveAllTasks read. Adapter callbacks route to openTaskTarget or claimTaskReward, and each
 * successful claim reloads the list and refetches the user through OkRepo. Every Rx subscription
 * is added to onDestroyComposite.
 */
package com.briderix.pie.ui.task

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.applySchedulers
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.TaskListBindingBase
import com.briderix.pie.data.bean.lottery.QueryById
import com.briderix.pie.data.bean.task.TaskRecordList
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.OkRepo
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.task.adapter.TaskRecordAdapter
import com.briderix.pie.utils.tools.WebLoginLauncher
import io.reactivex.functions.Consumer

class TaskCenterFragment : BaseFragment() {
    
    /**
     * Source of the list query and both claim requests used below.
     */
    private val model: TaskPresenter by PresentationUtils.viewModel(TaskPresenter::class.java)


    private lateinit var binding: TaskListBindingBase
    private lateinit var adapter: TaskRecordAdapter
    /**
     * Raw category string from the arguments. It is passed unchanged to the list query but parsed
     * to Int for batch claims, so a non-numeric value such as "abc" sends a null type.
     */
    private var taskCategory: String? = null
    /**
     * Last list from a successful fetch. It starts empty, so tapping batch receive before any load
     * reports that there is nothing to claim. It is replaced whole, never changed in place.
     */
    private var taskRecords: List<TaskRecordList.TaskRecord> = emptyList()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Binding, adapter and listeners are created only while reusedView is null. When it is
        // already set, the stored root is returned as is, so this block runs once per fragment
        // instance rather than on every view creation.
        if (this.reusedView == null) {

            this.binding =
                PresentationUtils.inflate(
                    inflater,
                    R.layout.fragment_task_center, container
                ) as TaskListBindingBase
            
            // 从 Bundle 中获取 taskCategory
            taskCategory = arguments?.getString("01")
            
            // 初始化 adapter
            adapter = TaskRecordAdapter(emptyList(), object : TaskRecordAdapter.OnTaskActionListener {
                // Both callbacks only pass on the tapped record; the handling lives in the private
                // methods below.
                override fun onGoClick(task: TaskRecordList.TaskRecord) {
                    openTaskTarget(task)
                }
                
                override fun onClaimClick(task: TaskRecordList.TaskRecord) {
                    claimTaskReward(task)
                }
            })
            
            // The adapter starts with an empty list, and rows appear only after fetchTaskRecords
            // hands it data.
            binding.recyclerTask.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerTask.adapter = adapter
            
            // 设置批量领取按钮点击事件
            binding.btnBatchReceive.setOnClickListener {
                receiveAllTasks()
            }

            this.reusedView = this.binding.root
        }
        
        return reusedView
    }
    
    /**
     * Each call starts a fresh fetch of the list; when the base class calls it is decided there.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        fetchTaskRecords()
    }
    
    /**
     * Loads the list for taskCategory and sets three views. With items, tvEmpty hides, the list
     * shows, and the batch button follows updateBatchReceiveButtonState. An empty list, a false
     * status or an error all show tvEmpty and hide both the list and the button. In those three
     * cases the adapter is not given new data, so it keeps its previous rows while hidden.
     */
    private fun fetchTaskRecords() {
        val fetchTasks = model.queryTaskRecordList(taskCategory)
        val subscribe = fetchTasks.applySchedulers()
            .subscribe(
                Consumer { o ->
                    val response =
                        o as ApiResponse<List<TaskRecordList.TaskRecord>>
                    if (response.status()) {
                        // A null data field counts as empty, so a true status with null data shows
                        // the empty text.
                        taskRecords = response.data() ?: emptyList()
                        
                        if (taskRecords.isEmpty()) {
                            binding.tvEmpty.visibility = View.VISIBLE
                            binding.recyclerTask.visibility = View.GONE
                            binding.btnBatchReceive.visibility = View.GONE
                        } else {
                            binding.tvEmpty.visibility = View.GONE
                            binding.recyclerTask.visibility = View.VISIBLE
                            adapter.setTaskRecords(taskRecords)
                            updateBatchReceiveButtonState()
                        }
                    } else {
                        ToastUtils2.show(response.message())
                        binding.tvEmpty.visibility = View.VISIBLE
                        binding.recyclerTask.visibility = View.GONE
                        binding.btnBatchReceive.visibility = View.GONE
                    }
                },
                Consumer { t ->
                    t.printStackTrace()
                    ToastUtils2.show("加载失败，请稍后重试")
                    binding.tvEmpty.visibility = View.VISIBLE
                    binding.recyclerTask.visibility = View.GONE
                    binding.btnBatchReceive.visibility = View.GONE
                }
            )
        // Held in onDestroyComposite like every other subscription in this class.
        subscribe.addTo(onDestroyComposite)
    }

    /**
     * Shows the button if at least one record is claimable. For example, statuses [1, 2, 3] show
     * it and [1, 3] hide it. It reads only taskRecords, so it must run after that field is
     * assigned.
     */
    private fun updateBatchReceiveButtonState() {
        // 检查是否有可领取的任务（taskStatus == 2）
        val hasClaimableTasks = taskRecords.any { it.taskStatus == 2 }
        
        binding.btnBatchReceive.visibility = if (hasClaimableTasks) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
    
    /**
     * 打开任务目标平台
     */
    private fun openTaskTarget(task: TaskRecordList.TaskRecord) {
        // A null conditionType becomes 0, which falls to the else branch and does nothing.
        val condition = task.conditionType ?: 0

        
        when (condition) {
            // Condition 1 or 2 opens the cash page with argument 4, but only when checkLogin
            // passes.
            1, 2 -> {
                if (Navigator.checkLogin(this)) {
                    Navigator.openCashPage(this, 4)
                }
            }
            // For 3 or 4 the route depends on thirdGameCode. A numeric code leads to a lottery
            // game, a listed text code to a fixed universal page, and anything else to a
            // third-party login request. A null or empty code stops here with a toast.
            3, 4 -> {
                val thirdGameCode = task.thirdGameCode
                if (thirdGameCode.isNullOrEmpty()) {
                    ToastUtils2.show("请去投注大厅完成任务")
                    return
                }

                // A numeric code such as "123" is treated as an id and resolved through
                // getQueryById, while a text code such as "AGDZ" gives null and moves on. This
                // path runs before the test-user and login checks, so neither of them applies to
                // it.
                val code = thirdGameCode.toIntOrNull()
                if (code != null) {
                    val subscribe = MyApp.appComponent.dataService().getQueryById(QueryById.Req(code).toApiRequest()).applySchedulers()
                        .subscribe(
                            Consumer { o ->
                                val response = o as ApiResponse<QueryById>
                                if (response.status()) {
                                    val data = response.data()
                                    data?.let {
                                        // Runs only when data is present; a true status with null
                                        // data leaves the screen as it is. categoryId and id are
                                        // converted with toInt before navigating.
                                        Navigator.openGame(requireActivity(), it.categoryId.toInt(), it.id.toInt(), it.plateType, it.lotteryName)
                                    }
                                } else {
                                    ToastUtils2.show(response.message())
                                }
                            },
                            Consumer { t ->
                                t.printStackTrace()
                                ToastUtils2.show("加载失败，请稍后重试")
                            }
                        )
                    subscribe.addTo(onDestroyComposite)
                    // Stops the numeric path from reaching the third-party checks once its request
                    // has started.
                    return
                }
                
                // 检查是否是测试用户
                if (LoginChecker.isTestUser() == true) {
                    ToastUtils2.show("内测用户无法进入第三方游戏")
                    return
                }
                
                // 检查登录
                if (!Navigator.checkLogin(this)) {
                    return
                }
                
                // 根据第三方游戏代码跳转到对应平台
                when (thirdGameCode) {
                    "AGDZ" -> {
                        // For AGDZ the task name decides the page: a name containing "PA" opens
                        // 611, and any other or null name opens 61.
                        if (task.taskName?.contains("PA") == true) {
                            Navigator.openUniversal(requireActivity(), 611)
                        } else {
                            Navigator.openUniversal(requireActivity(), 61)
                        }
                        return
                    }
                    "MGDZ" -> {
                        Navigator.openUniversal(requireActivity(), 63)
                        return
                    }
                    "KADZ" -> {
                        Navigator.openUniversal(requireActivity(), 81)
                        return
                    }
                    "KABY" -> {
                        Navigator.openUniversal(requireActivity(), 82)
                        return
                    }
                    "JDBDZ" -> {
                        Navigator.openUniversal(requireActivity(), 64)
                        return
                    }
                    "JDBQP" -> {
                        Navigator.openUniversal(requireActivity(), 66)
                        return
                    }
                    "JDBBY" -> {
                        // This is the only branch that also passes the task's thirdGameTypeId,
                        // which defaults to 0 when null.
                        Navigator.openThirdGameList(requireActivity(), 65, task.thirdGameTypeId ?: 0)
                        return
                    }
                    "BBINDZ" -> {
                        Navigator.openUniversal(requireActivity(), 75)
                        return
                    }
                    "LEQP" -> {
                        Navigator.openUniversal(requireActivity(), 72)
                        return
                    }
                    "LEDZ" -> {
                        Navigator.openUniversal(requireActivity(), 73)
                        return
                    }
                    "FGBY" -> {
                        Navigator.openUniversal(requireActivity(), 71)
                        return
                    }
                    "BGBY" -> {
                        Navigator.openUniversal(requireActivity(), 74)
                        return
                    }
                    "CQ9QP" -> {
                        Navigator.openUniversal(requireActivity(), 76)
                        return
                    }
                    "CQ9DZ" -> {
                        Navigator.openUniversal(requireActivity(), 77)
                        return
                    }
                    "CQ9BY" -> {
                        Navigator.openUniversal(requireActivity(), 78)
                        return
                    }
                    "SWDZ" -> {
                        Navigator.openUniversal(requireActivity(), 80)
                        return
                    }
                    "PGDZ" -> {
                        Navigator.openUniversal(requireActivity(), 87)
                        return
                    }
                    "PPDZ" -> {
                        Navigator.openUniversal(requireActivity(), 86)
                        return
                    }
                    "DTDZ" -> {
                        Navigator.openUniversal(requireActivity(), 84)
                        return
                    }
                    "HBDZ" -> {
                        Navigator.openUniversal(requireActivity(), 83)
                        return
                    }
                    "RTDZ" -> {
                        Navigator.openUniversal(requireActivity(), 85)
                        return
                    }
                    "OBDZ" -> {
                        Navigator.openUniversal(requireActivity(), 67)
                        return
                    }
                }
                
                // 检查绑定手机号
                if (AppGlobals.globe.shareConfig.isJumpThirdGameBindPhoneEnabled == 1 && com.briderix.pie.ui.common.LoginChecker.isLogin()
                    && AppGlobals.globe.user.isBindMobile == 0) {
                    // Reached only when the config flag is 1, the user is logged in and
                    // isBindMobile is 0. The game login request is then skipped entirely.
                    Navigator.toBindPhone(requireContext())
                    return
                }
                
                // 获取第三方游戏登录地址
                // 使用 task 中的 gameCode 字段
                AppGlobals.globe.thirdGameCode = thirdGameCode
                // Code and title are stored globally before the request. The success handler reads
                // the title back from AppGlobals rather than from the task.
                AppGlobals.globe.thirdGameTitle = task.taskName ?: ""
                (activity as? BaseActivity)?.showLoading()
                // Loading is shown before this call and dismissed first in both the success and
                // error handlers, so every outcome clears it.
                val subscribe =
                    MyApp.appComponent.dataService().tLoginGame(TGame.Req(thirdGameCode, task.gameCode).toApiRequest()).applySchedulers()
                        .subscribe(
                            Consumer { o ->
                                val response = o as ApiResponse<TGame>
                                (activity as? BaseActivity)?.dismissLoading()
                                if (response.status()) {
                                    val data = response.data()
                                    if (data != null) {
                                        // Embedded codes open the returned HTML. A null HTML value
                                        // does nothing and shows no toast.
                                        if (WebLoginLauncher.isEmbeddedPage(thirdGameCode)) {
                                            val htmlData = data.thirdGameLoginHtml
                                            if (htmlData != null) {
                                                WebLoginLauncher.openLoginHtml(
                                                    AppGlobals.globe.thirdGameTitle,
                                                    htmlData,
                                                    requireContext()
                                                )
                                            }
                                        } else {
                                            // The URL is saved globally, with null stored as an
                                            // empty string, before either launch path runs.
                                            AppGlobals.globe.thirdGameLoginUrl =
                                                data.thirdGameLoginUrl ?: ""
                                            // A code containing CQ9ZR opens the URL through an
                                            // implicit ACTION_VIEW intent; every other code uses
                                            // the in-app third-party login page.
                                            if (thirdGameCode.contains("CQ9ZR")) {
                                                var intent = Intent().apply {
                                                    action = Intent.ACTION_VIEW
                                                    this.data =
                                                        Uri.parse(AppGlobals.globe.thirdGameLoginUrl)
                                                }
                                                startActivity(intent)
                                            } else {
                                                // 打开第三方游戏
                                                Navigator.openThirdGameLogin(requireActivity())
                                            }

                                        }
                                    } else {
                                        // A true status with no data is reported with a toast
                                        // rather than ignored.
                                        ToastUtils2.show("游戏维护中")
                                    }
                                } else {
                                    ToastUtils2.show(response.message())
                                }
                            },
                            Consumer { t ->
                                (activity as? BaseActivity)?.dismissLoading()
                                t.printStackTrace()
                                ToastUtils2.show("加载失败，请稍后重试")
                            }
                        )
                subscribe.addTo(onDestroyComposite)
            }
            else -> {
                // 其他类型不处理
            }
        }
    }
    
    /**
     * 领取任务奖励
     */
    private fun claimTaskReward(task: TaskRecordList.TaskRecord) {
        (activity as? BaseActivity)?.showLoading()
        // Claims one record by its id. On success the toast shows the server message, or a default
        // when that is null. The list then reloads and the user is refetched. The refetch has
        // empty handlers, so only the request itself has any effect here.
        val subscribe =
            model.receiveTaskCashgift(task.id).applySchedulers()
                .subscribe(
                    Consumer { o ->
                        val response = o as ApiResponse<Any>
                        (activity as? BaseActivity)?.dismissLoading()
                        if (response.status()) {
                            val successMessage = response.message() ?: "领取成功"
                            ToastUtils2.show(successMessage)
                            // 刷新任务列表
                            fetchTaskRecords()
                            // 刷新用户信息
                            val userSubscribe =
                                OkRepo.user().fetch(User.Req()).applySchedulers().subscribe(
                                    Consumer { response ->
                                    },
                                    Consumer { throwable ->

                                    }
                                )
                            // Both the list reload and the user refetch run in parallel, with no
                            // ordering between them.
                            userSubscribe.addTo(onDestroyComposite)
                        } else {
                            ToastUtils2.show(response.message())
                        }
                    },
                    Consumer { t ->
                        (activity as? BaseActivity)?.dismissLoading()
                        t.printStackTrace()
                        ToastUtils2.show("领取失败，请稍后重试")
                    }
                )
        // The loading indicator is dismissed in both handlers, so a failed claim does not leave it
        // showing.
        subscribe.addTo(onDestroyComposite)
    }
    
    /**
     * 一键领取所有可领取的任务
     */
    private fun receiveAllTasks() {
        // 获取所有可领取的任务（taskStatus == 2）
        val claimableTasks = taskRecords.filter { it.taskStatus == 2 }
        
        // The local list only gates the call. The request carries the category type and no task
        // ids, so which tasks get claimed is not chosen from these records.
        if (claimableTasks.isEmpty()) {
            ToastUtils2.show("没有可领取的任务")
            return
        }
        
        // 使用 taskCategory 作为 type
        val type = taskCategory?.toIntOrNull()
        (activity as? BaseActivity)?.showLoading()
        // type is taskCategory parsed as Int: "2" sends 2, while a null or non-numeric value sends
        // null. Success and failure handling match claimTaskReward.
        val subscribe =
            model.receiveAllTask(type).applySchedulers()
                .subscribe(
                    Consumer { o ->
                        val response = o as ApiResponse<Any>
                        (activity as? BaseActivity)?.dismissLoading()
                        if (response.status()) {
                            val successMessage = response.message() ?: "领取成功"
                            ToastUtils2.show(successMessage)
                            fetchTaskRecords()
                            val userSubscribe =
                                OkRepo.user().fetch(User.Req()).applySchedulers().subscribe(
                                    Consumer { response ->
                                    },
                                    Consumer { throwable ->

                                    }
                                )
                            userSubscribe.addTo(onDestroyComposite)
                        } else {
                            ToastUtils2.show(response.message())
                        }
                    },
                    Consumer { t ->
                        (activity as? BaseActivity)?.dismissLoading()
                        t.printStackTrace()
                        ToastUtils2.show("领取失败，请稍后重试")
                    }
                )
        subscribe.addTo(onDestroyComposite)
    }

    /**
     * Empty override; clicks are wired directly in onCreateView instead.
     */
    override fun onClick(v: View?) {}
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    companion object {
        @JvmStatic
        fun newInstance(taskCategory: String?): TaskCenterFragment {
            // The category is stored under key "01", the same key onCreateView reads. A null
            // category is stored as null and later yields null for both the list query and the
            // batch type.
            val fragment = TaskCenterFragment()
            val bundle = Bundle()
            bundle.putString("01", taskCategory)
            fragment.arguments = bundle
            return fragment
        }
    }
}
