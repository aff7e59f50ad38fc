package com.briderix.arch.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Moves between screens: starts activities with their arguments, swaps fragments in a
 * container, shows dialogs and returns results.
 */
object Navigator {

    private fun intentOf(context: Context, target: Class<out Activity>, extras: Bundle?): Intent =
        Intent(context, target).apply { if (extras != null) putExtras(extras) }

    /** Starts the activity [target] with [extras] as its intent extras. */
    @JvmStatic
    @JvmOverloads
    fun startActivity(context: Context, target: Class<out Activity>, extras: Bundle? = null) {
        val intent = intentOf(context, target, extras)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Starts the activity [target] from [fragment] with [extras] as its intent extras. */
    @JvmStatic
    @JvmOverloads
    fun startActivity(fragment: Fragment, target: Class<out Activity>, extras: Bundle? = null) {
        fragment.startActivity(intentOf(fragment.requireContext(), target, extras))
    }

    /** Starts the activity [target] with [extras], expecting a result under [requestCode]. */
    @JvmStatic
    @JvmOverloads
    fun startForResult(activity: Activity, target: Class<out Activity>, requestCode: Int, extras: Bundle? = null) {
        activity.startActivityForResult(intentOf(activity, target, extras), requestCode)
    }

    /** Finishes [activity] with RESULT_OK and [data] as its result. */
    @JvmStatic
    fun finishWithResult(activity: Activity, data: Intent?) {
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }

    private fun replace(manager: FragmentManager, fragment: Fragment, addToBackStack: Boolean, containerId: Int) {
        val transaction = manager.beginTransaction().replace(containerId, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Puts [fragment] into the container [containerId] of [activity] in place of what it holds,
     * recording the change on the back stack when [addToBackStack].
     */
    @JvmStatic
    fun replaceFragment(activity: FragmentActivity, fragment: Fragment, addToBackStack: Boolean, @IdRes containerId: Int) {
        replace(activity.supportFragmentManager, fragment, addToBackStack, containerId)
    }

    /**
     * Puts [fragment] into the container [containerId] as a child of [host] when the container is
     * in the host's view, otherwise into that container of the host's activity.
     */
    @JvmStatic
    fun replaceFragment(host: Fragment, fragment: Fragment, addToBackStack: Boolean, @IdRes containerId: Int) {
        val manager = if (host.view?.findViewById<android.view.View>(containerId) != null) {
            host.childFragmentManager
        } else {
            host.parentFragmentManager
        }
        replace(manager, fragment, addToBackStack, containerId)
    }

    /** Shows [dialog] over [activity]. */
    @JvmStatic
    fun showDialog(activity: FragmentActivity, dialog: DialogFragment) {
        dialog.show(activity.supportFragmentManager, dialog.javaClass.name)
    }

    /** Shows [dialog] as a child of [fragment], so it can share the fragment's view models. */
    @JvmStatic
    fun showDialog(fragment: Fragment, dialog: DialogFragment) {
        dialog.show(fragment.childFragmentManager, dialog.javaClass.name)
    }
}
