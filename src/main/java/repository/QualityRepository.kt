package repository

/**
 * QualityViewModel's repository; its request helpers use it as a TaskRepository.
 */
class QualityRepository : TaskRepository()
