package com.briderix.pie.ui.zygote.main

import androidx.lifecycle.ViewModel
import com.briderix.pie.data.db.AppDatabase
import com.briderix.pie.data.http.DataService
import javax.inject.Inject

/**
 * View model of the app's start (the zygote screens); it needs only the database and the backend,
 * which the dependency graph passes to its constructor.
 */
class ZygoteMainViewModel @Inject constructor(
    val appDatabase: AppDatabase,
    val dataService: DataService
) : ViewModel()
