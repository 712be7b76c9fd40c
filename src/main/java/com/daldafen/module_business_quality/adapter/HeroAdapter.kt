/*
 * Shows a list of heroes, one ShotBeadBinding row each, with the hero's picture, name and title.
 * The row's 查看 button opens HeroDetailActivity with the hero as an extra. The list lives in a lazy
 * ArrayList that callers fill through getHeroes before notifying the adapter.
 */
package com.daldafen.module_business_quality.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShotBeadBinding
import base.BaseViewHolder
import com.bumptech.glide.Glide
import com.daldafen.module_business_quality.activity.HeroDetailActivity
import com.daldafen.module_business_quality.mvvm.response.HeroInfo

/**
 * 英雄列表：头像、英雄名、称号；点击“查看”打开英雄战力详情
 *
 * @param onRefresh the host's refresh action (the list fragment passes its activation dialog)
 */
class HeroAdapter(
    private val activity: AppCompatActivity?,
    private val onRefresh: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created on first access, whether through getHeroes, a count or a bind; it starts empty, so
     * no rows show until it is filled.
     */
    private val heroes = lazy { ArrayList<HeroInfo>() }

    fun getHeroes(): Lazy<MutableList<HeroInfo>> = heroes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HeroViewHolder(ShotBeadBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind(heroes.value[position])
    }

    override fun getItemCount(): Int = heroes.value.size

    inner class HeroViewHolder(private val binding: ShotBeadBinding) : BaseViewHolder(binding) {
        override fun bind(data: Any?) {
            val hero = data as HeroInfo
            // ShotBeadBinding also backs the sight bead list; hiding the style icon and showing
            // the hero image picks the hero form of the row.
            binding.shotStyleIcon.visibility = View.GONE
            binding.shotStyleHeroImage.visibility = View.VISIBLE
            Glide.with(binding.shotStyleHeroImage).load(hero.iconUrl).into(binding.shotStyleHeroImage)
            binding.beadNameText.text = hero.cname
            binding.beadDescText.text = hero.title
            binding.useBeadText.text = "查看"
            binding.useBeadText.setOnClickListener {
                // With no activity the tap does nothing; the hero travels under
                // bundle_key_for_hero, so HeroInfo must be a type putExtra accepts.
                val context = activity ?: return@setOnClickListener
                val intent = Intent(context, HeroDetailActivity::class.java)
                intent.putExtra("bundle_key_for_hero", hero)
                context.startActivity(intent)
            }
        }
    }
}
