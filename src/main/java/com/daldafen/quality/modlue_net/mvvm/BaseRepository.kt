package com.daldafen.quality.modlue_net.mvvm

/**
 * What BaseViewModel.createState returns; each subclass holds the Retrofit APIs of its screens,
 * made through ApiClient.
 */
abstract class BaseRepository
