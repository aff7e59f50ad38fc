/*
 * Saves the previewed image on click: rangeClickImg is captured with ScreenshotUtils.shotView,
 * passed with the dialog context to ImageSaver.saveImage, and the result emitted through an
 * Observable run under RxUtils.applySchedulers, with errors sent to SaveErrorConsumer.
 */
package com.briderix.pie.ui.msg

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.binding.PhotoPreviewBindingBase
import com.briderix.pie.utils.ImageSaver
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

internal class SaveImageListener(private val dialog: AlertDialog, private val binding : PhotoPreviewBindingBase) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        RxUtils.applySchedulers(Observable.create(ObservableOnSubscribe<String> { it.onNext(ImageSaver.saveImage(dialog.context, com.briderix.pie.utils.tools.ScreenshotUtils.shotView(binding.rangeClickImg))) })).subscribe(SaveErrorConsumer)
    }
}
