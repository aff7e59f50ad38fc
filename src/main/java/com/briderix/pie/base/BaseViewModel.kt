package com.briderix.pie.base

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.briderix.pie.data.db.AppDatabase
import com.briderix.pie.data.disk.PrefsRepo
import com.briderix.pie.data.http.DataService
import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * Base of the app's view models and presenters: what the dependency graph fills in after
 * construction (see [FieldInjector]) - the saved session, the database, the JSON converter, the
 * preferences, the backend and its Retrofit. The fields are set right after the constructor
 * returns, so a constructor must not read them.
 */
abstract class BaseViewModel : ViewModel() {

    @Inject
    lateinit var prefsRepo: PrefsRepo

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var dataService: DataService

    @Inject
    lateinit var retrofit: Retrofit
}
