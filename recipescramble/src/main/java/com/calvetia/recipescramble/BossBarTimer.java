/*
 * Counts down from totalTicks. tickTimer removes one tick per call with no lower bound, the
 * two-argument constructor resumes at a given ticksLeft, and getRemainingTime reports the value.
 */
package com.calvetia.recipescramble;

public class BossBarTimer {
	final int totalTicks;
	int ticksLeft;

	public BossBarTimer(int ticksPerDay)
	{
		totalTicks = ticksPerDay;
		this.ticksLeft = totalTicks;
	}

	public BossBarTimer(int ticksPerDay,int ticksLeft)
	{
		this(ticksPerDay);
		this.ticksLeft = ticksLeft;
	}

	void tickTimer() {
		--ticksLeft;
	}

	public int getRemainingTime() {
		return ticksLeft;
	}
}
