package repository

/**
 * ServiceViewModel's repository; FetchFaceCodesCoroutine uses it as a FaceCodeRepository.
 */
class ServiceRepository : FaceCodeRepository()
