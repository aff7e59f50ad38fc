package com.briderix.pie.data.bean.user

/**
 * The captcha results of the last check (puzzle or word click, or the cloud captcha's random text
 * and ticket), passed on the bus to the login and register screens.
 */
class CheckMaCode(var anJiPlusCaptchaBlockPuzzleVerification: String = "", var anJiPlusCaptchaClickWordVerification: String = "", var tencentCloudCaptchaRandStr: String = "", var tencentCloudCaptchaTicket: String = "")
