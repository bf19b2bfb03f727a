// Stand-in for PlayerRevive's bleeding state.
package team.creative.playerrevive.api;

public interface IBleeding {
	boolean bledOut();

	void forceBledOut();
}
