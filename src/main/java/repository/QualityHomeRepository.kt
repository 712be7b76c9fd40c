package repository

/**
 * QualityHomeViewModel's repository; FetchBannersCoroutine uses it as a HomeRepository.
 */
class QualityHomeRepository : HomeRepository()
