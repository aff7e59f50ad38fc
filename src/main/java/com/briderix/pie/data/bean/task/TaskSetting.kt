/*
 * Declares an empty class with no fields, members or request body.
 */
package com.briderix.pie.data.bean.task

class TaskSetting
