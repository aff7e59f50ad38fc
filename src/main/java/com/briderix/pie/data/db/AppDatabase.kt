package com.briderix.pie.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The app's Room database (file pie.db), opened by the dependency graph and handed to every view
 * model. No screen keeps tables of its own in it yet (the chat's messages live in the chat's
 * database), so it declares no entities; AppDatabase_Impl is its Room implementation.
 */
@Database(entities = [], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase()
