/*
 * Ranks match candidates and decides whether the best one is accepted, ambiguous or rejected, and
 * separately simulates adding camera use cases on a newly built use-case adapter.
 * selectBestCandidate scores and sorts the candidates, applies the threshold with a similarity-gap
 * rescue, and may promote the close printing whose printed identifier matched best. It then checks
 * for a close rival artwork and for sibling printings it cannot rule out, using confidenceRank and
 * sameIdentifier throughout. calibrateScore applies the same scoring to one raw value. Scoring
 * writes score and ruledOut onto the candidate objects passed in, and simulateAddUseCases needs
 * the static adapterProvider set first.
 */
package unnamed;

import android.util.Range;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class CameraAdapterUtil {
   /**
    * Supplies the camera repository, coordinator, dependencies and config factory to
    * simulateAddUseCases; while it is null that method stops at Checks.error.
    */
   public static RefineResult adapterProvider;

   // Collects the highest and lowest bit of each byte, most significant byte first.
   public static final int interleaveBits(long bits) {
      int result = 0;
      for (int row = 0; row < 8; row++) {
         int shift = row * 8;
         // Each pair puts a byte's top bit above its bottom bit, and eight two-bit pairs fill
         // exactly 16 bits: a value whose top byte is 0x81 and whose other bytes are zero gives
         // pair 3 in row 0, and seven more shifts leave 0xC000.
         int pair = (int)(bits >>> 63 - (shift + 7) & 1L) | (int)(bits >>> 63 - shift & 1L) << 1;
         result = (result << 2 | pair) & 0xffff;
      }

      return result;
   }

   public static final RefineResult selectBestCandidate(List candidates, LinearModel model, boolean strict, boolean skipPrintingCheck, Weights weights, double threshold) {
      Verdict accepted = Verdict.ACCEPTED;
      Verdict ambiguous = Verdict.AMBIGUOUS;
      Verdict rejected = Verdict.REJECTED;
      candidates.getClass();
      // Later steps read element 0, so an empty list is rejected before any scoring.
      if (candidates.isEmpty()) {
         return new RefineResult(rejected, candidates, "no candidate within the retrieval radius");
      }

      for (Candidate candidate : (List<Candidate>) candidates) {
         double score;
         // The logistic sum uses similarity, verifyScore, inliers capped at 50 and scaled to 0..1,
         // and two zero slots, so only the first three coefficients affect it; clamping to ±30
         // keeps exp finite.
         if (model != null) {
            double[] features = new double[]{candidate.similarity, candidate.verifyScore, (double)Math.min(candidate.inliers, 50) / 50.0D, 0.0D, 0.0D};
            double sum = model.intercept;

            for (int i = 0; i < 5; ++i) {
               sum += features[i] * model.coefficients[i];
            }

            score = 1.0D / (StrictMath.exp(-NumberUtils.clamp(sum, -30.0D, 30.0D)) + 1.0D);
         } else {
            // The fallback is a weighted mean over 0.45 and 0.3: similarity 0.8 and verifyScore
            // 0.6 give (0.36 + 0.18) / 0.75 = 0.72.
            ArrayList weightList = new ArrayList(4);
            ArrayList valueList = new ArrayList(4);
            weightList.add(0.45D);
            valueList.add(candidate.similarity);
            weightList.add(0.3D);
            valueList.add(candidate.verifyScore);
            double weightSum = 0.0D;
            Iterator iterator = weightList.iterator();

            while (iterator.hasNext()) {
               weightSum += ((Number)iterator.next()).doubleValue();
            }

            if (weightSum <= 0.0D) {
               score = 0.0D;
            } else {
               int size = weightList.size();
               double weighted = 0.0D;

               for (int i = 0; i < size; ++i) {
                  double weight = ((Number)weightList.get(i)).doubleValue();
                  weighted += ((Number)valueList.get(i)).doubleValue() * weight;
               }

               score = weighted / weightSum;
            }
         }

         candidate.score = score;
         // The printing check below marks ruledOut on these same objects, so a mark left by an
         // earlier call would otherwise be counted.
         candidate.ruledOut = false;
      }

      // Items are sorted with their indices and then unwrapped; from here on element 0 of ranked
      // is treated as the top candidate.
      Iterable indexed = CollectionOps.withIndex(candidates);
      ComposeLambdaDispatcher scoreOrder = new ComposeLambdaDispatcher((byte)27);
      Iterable sorted = CollectionOps.sortedWith(indexed, new ComparatorAdapter(scoreOrder, (byte)2));
      ArrayList sortedList = new ArrayList(CollectionHelpers.collectionSizeOrDefault(sorted, 10));
      for (IndexedItem item : (Iterable<IndexedItem>) sorted) {
         sortedList.add((Candidate)item.value);
      }

      ArrayList ranked = new ArrayList(sortedList);
      if (((Candidate)ranked.get(0)).score < threshold) {
         // A low score may still pass when the top match clearly beats every other artwork.
         boolean keep = false;
         if (!strict) {
            Candidate top = (Candidate)ranked.get(0);
            if (!(top.similarity < 0.55D)) {
               Candidate rival = null;
               for (Object item : CollectionOps.asList(ranked)) {
                  if (!sameIdentifier(top, (Candidate)item)) {
                     rival = (Candidate)item;
                     break;
                  }
               }

               // With strict off, the rescue needs top similarity of at least 0.55 and either no
               // candidate of another artwork or a lead of 0.2 or more: 0.70 against 0.45 passes,
               // 0.70 against 0.55 does not.
               keep = rival == null || top.similarity - rival.similarity >= 0.2D;
            }
         }

         if (!keep) {
            return new RefineResult(rejected, ranked, CoreUtils.concatFour("best score ", NumberUtils.formatDecimals(3, ((Candidate)ranked.get(0)).score), " below threshold ", NumberUtils.formatDecimals(2, threshold)));
         }
      }

      int borderCount = 0;
      if (ranked.size() > 1) {
         // Among near-equal printings of the same artwork, move the one with the strongest identifier match to the front.
         Candidate top = (Candidate)ranked.get(0);
         // close holds top and every same-artwork candidate within 0.06 of its score; promotion is
         // tried only when it has at least two members.
         ArrayList close = new ArrayList();
         int size = ranked.size();
         for (int i = 0; i < size; i++) {
            Candidate other = (Candidate)ranked.get(i);
            if (sameIdentifier(top, other) && top.score - other.score <= 0.06D) {
               close.add(other);
            }
         }

         if (close.size() >= 2) {
            Iterator iterator = close.iterator();
            if (!iterator.hasNext()) {
               Errors.throwEmpty();
               return null;
            }

            int bestRank = confidenceRank((Candidate)iterator.next());
            while (iterator.hasNext()) {
               int rank = confidenceRank((Candidate)iterator.next());
               if (bestRank < rank) {
                  bestRank = rank;
               }
            }

            // A best rank of 0 means no close printing read any identifier, so the sorted order
            // stands.
            if (bestRank != 0) {
               ArrayList bestRanked = new ArrayList();
               int closeSize = close.size();
               for (int i = 0; i < closeSize; i++) {
                  Object item = close.get(i);
                  if (confidenceRank((Candidate)item) == bestRank) {
                     bestRanked.add(item);
                  }
               }

               ArrayList tied = new ArrayList(bestRanked);
               Object preferred = tied.get(0);
               if (tied.size() > 1) {
                  // Ties on a primary or secondary identifier leave no single winner, so nothing
                  // is promoted; a tie on the symbol alone is settled by tieBreakScore after
                  // sorting with the tie comparator.
                  if (bestRank != 1) {
                     preferred = null;
                  } else {
                     Iterable indexedTied = CollectionOps.withIndex(tied);
                     ComposeLambdaDispatcher tieOrder = new ComposeLambdaDispatcher((byte)28);
                     Iterable sortedTied = CollectionOps.sortedWith(indexedTied, new ComparatorAdapter(tieOrder, (byte)3));
                     ArrayList tiedSorted = new ArrayList(CollectionHelpers.collectionSizeOrDefault(sortedTied, 10));
                     for (IndexedItem item : (Iterable<IndexedItem>) sortedTied) {
                        tiedSorted.add((Candidate)item.value);
                     }

                     Double first = ((Candidate)tiedSorted.get(0)).tieBreakScore;
                     Double second = ((Candidate)tiedSorted.get(1)).tieBreakScore;
                     // Equal tieBreakScore values on the first two, including both null, leave the
                     // tie unresolved.
                     if (first == null ? second == null : second != null && first.doubleValue() == second.doubleValue()) {
                        preferred = null;
                     } else {
                        preferred = tiedSorted.get(0);
                     }
                  }
               }

               // The winner is found by identity and moved to the front, keeping the others in
               // order.
               if (preferred != null && preferred != top) {
                  int index = -1;
                  int rankedSize = ranked.size();
                  for (int i = 0; i < rankedSize; i++) {
                     if (ranked.get(i) == preferred) {
                        index = i;
                        break;
                     }
                  }

                  if (index >= 0) {
                     ranked.remove(index);
                     ranked.add(0, preferred);
                  }
               }
            }
         }
      }

      Candidate top = (Candidate)ranked.get(0);
      Candidate runnerUp;
      if (ranked.size() > 1) {
         runnerUp = (Candidate)ranked.get(1);
      } else {
         runnerUp = null;
      }

      Boolean trueValue = Boolean.TRUE;
      boolean hasIdentifier;
      // A null match flag counts the same as false.
      if (!Equality.areEqual(top.primaryIdMatch, trueValue) && !Equality.areEqual(top.secondaryIdMatch, trueValue) && !Equality.areEqual(top.symbolMatch, trueValue)) {
         hasIdentifier = false;
      } else {
         hasIdentifier = true;
      }

      Candidate rival = null;
      for (Object item : CollectionOps.asList(ranked)) {
         if (!sameIdentifier(top, (Candidate)item)) {
            rival = (Candidate)item;
            break;
         }
      }

      // A rival artwork within 0.06 makes the result ambiguous only when top read no identifier.
      if (rival != null && top.score - rival.score < 0.06D && !hasIdentifier) {
         return new RefineResult(ambiguous, ranked, "top candidates from different artworks are too close to separate", Flags2.RIVAL_ARTWORK);
      }

      String reason = "";
      // This check runs only when the runner-up shares top's artwork, no identifier was read and
      // skipPrintingCheck is false; otherwise the result is accepted with an empty reason.
      if (runnerUp != null && sameIdentifier(top, runnerUp) && !hasIdentifier && !skipPrintingCheck) {
         int clearerCount = 0;
         for (Candidate other : (List<Candidate>) CollectionOps.asList(ranked)) {
            if (sameIdentifier(top, other) && other.printingId != top.printingId) {
               // A positive weights.margin rules out a sibling by score lead, and failing that the
               // border test applies: top border at least 12 and at least 4 above the sibling, so
               // 14 against 10 rules it out and 14 against 11 does not.
               if (weights.margin > 0.0D && top.score - other.score >= weights.margin) {
                  other.ruledOut = true;
                  clearerCount++;
                  continue;
               }

               Integer topBorder = top.borderMatch;
               Integer otherBorder = other.borderMatch;
               if (weights.borderCheck && topBorder != null && otherBorder != null && topBorder.intValue() >= 12 && topBorder.intValue() - otherBorder.intValue() >= 4) {
                  other.ruledOut = true;
                  borderCount++;
               }
            }
         }

         ArrayList parts = new ArrayList();
         if (clearerCount > 0) {
            parts.add(clearerCount + " by a clearer picture");
         }

         if (borderCount > 0) {
            parts.add(borderCount + " by the border");
         }

         if (!parts.isEmpty()) {
            // Two margin exclusions and one border exclusion give "the picture named the printing:
            // 2 by a clearer picture, 1 by the border ruled out".
            reason = CoreUtils.concatThree("the picture named the printing: ", CollectionOps.joinToString(parts, ", ", null, null, null, 62), " ruled out");
         }

         List sameArtwork = CollectionOps.asList(ranked);
         if (!sameArtwork.isEmpty()) {
            for (Candidate other : (List<Candidate>) sameArtwork) {
               // Any same-artwork candidate still not ruled out, including one sharing top's
               // printingId since the loop above skips those, makes the result ambiguous with a
               // fixed reason.
               if (other != top && sameIdentifier(top, other) && !other.ruledOut) {
                  return new RefineResult(ambiguous, ranked, "printing-level identity unresolved: shared artwork, no printed identifiers read", Flags2.SHARED_ARTWORK);
               }
            }
         }

         return new RefineResult(accepted, ranked, reason);
      }

      return new RefineResult(accepted, ranked, "");
   }

   /**
    * The first TRUE flag wins, checked primary, secondary and then symbol, giving 3, 2 or 1; 0
    * when none is TRUE.
    */
   public static final int confidenceRank(Candidate candidate) {
      candidate.getClass();
      Boolean primary = candidate.primaryIdMatch;
      Boolean trueValue = Boolean.TRUE;
      byte rank;
      if (Equality.areEqual(primary, trueValue)) {
         rank = 3;
      } else if (Equality.areEqual(candidate.secondaryIdMatch, trueValue)) {
         rank = 2;
      } else if (Equality.areEqual(candidate.symbolMatch, trueValue)) {
         rank = 1;
      } else {
         rank = 0;
      }

      return rank;
   }

   /**
    * With a model, the second and third coefficients are added only when positive, which is their
    * best contribution from a feature valued 0 or 1. Without one, verifyScore is taken as 1: raw
    * 0.6 gives (0.27 + 0.3) / 0.75 = 0.76.
    */
   public static final double calibrateScore(double rawScore, LinearModel model) {
      if (model != null) {
         double[] coefficients = model.coefficients;
         rawScore = model.intercept + coefficients[0] * rawScore;
         rawScore += Math.max(0.0D, coefficients[1]);
         rawScore += Math.max(0.0D, coefficients[2]);
         rawScore = 1.0D / (StrictMath.exp(-NumberUtils.clamp(rawScore, -30.0D, 30.0D)) + 1.0D);
      } else {
         rawScore = (0.45D * rawScore + 0.3D) / 0.75D;
      }

      return rawScore;
   }

   /**
    * Illustrations decide only when both are non-empty; if either is empty, an identical
    * printingId is needed.
    */
   public static final boolean sameIdentifier(Candidate first, Candidate second) {
      first.getClass();
      second.getClass();
      Printing secondPrinting = second.printing;
      Printing firstPrinting = first.printing;
      if (firstPrinting.illustration.length() > 0 && secondPrinting.illustration.length() > 0) {
         return Equality.areEqual(firstPrinting.illustration, secondPrinting.illustration);
      } else {
         return first.printingId == second.printingId;
      }
   }

   public static final SimulationResult simulateAddUseCases(CameraInfoSource cameraInfo, SessionSetup setup, boolean extendedMode, TypedHolder featureGroup) throws AdapterException {
      RefineResult provider = CameraAdapterUtil.adapterProvider;
      if (provider != null) {
         String cameraId = cameraInfo.getCameraId();
         cameraId.getClass();
         CameraHandle camera = ((CameraRepository)provider.cameraRepository).getCamera(cameraId);
         CameraInfoAdapter infoAdapter = new CameraInfoAdapter(camera.getInfo(), DefaultCameraConfig.INSTANCE);
         Bindings layout = Bindings.DEFAULT;
         UseCaseAdapter adapter = new UseCaseAdapter(camera, null, infoAdapter, null, layout, layout, (Coordinator)provider.coordinator, (Dependencies)provider.dependencies, (ConfigFactory)provider.configFactory);
         synchronized (adapter.lock) {}

         List effects = setup.effects;
         synchronized (adapter.lock) {
            adapter.effects = effects;
         }

         boolean secondaryFlag;
         synchronized (adapter.lock) {
            secondaryFlag = false;
            adapter.sessionType = 0;
         }

         Range frameRateRange = setup.frameRateRange;
         synchronized (adapter.lock) {
            adapter.frameRateRange = frameRateRange;
         }

         List useCases = setup.useCases;
         TypedHolder group;
         if (featureGroup == null) {
            group = CoroutineKey.resolveFeatureGroup(cameraInfo, setup);
         } else {
            group = featureGroup;
         }

         Log2.debug("CameraUseCaseAdapter", "simulateAddUseCases: appUseCasesToAdd = " + useCases + ", featureGroup = " + group);
         SimulationResult result;
         synchronized (adapter.lock) {
            CameraUnit primary = adapter.primaryCamera;
            CameraConfigValue config = adapter.cameraConfig;
            primary.applyConfig(config);
            CameraUnit secondary = adapter.secondaryCamera;
            if (secondary != null) {
               secondary.applyConfig(config);
            }

            // LinkedHashSet keeps insertion order and drops requested use cases already on the
            // adapter.
            LinkedHashSet allUseCases = new LinkedHashSet(adapter.useCases);
            allUseCases.addAll(useCases);
            // The finally block restores the saved configs even when calculate throws, and an
            // IllegalArgumentException surfaces as AdapterException.
            HashMap savedConfigs = UseCaseAdapter.prepareConfigs(allUseCases, group);
            try {
               // secondaryFlag is always false, so this passes whether a secondary camera exists.
               result = adapter.calculate(allUseCases, adapter.secondaryCamera != null ? true : secondaryFlag, extendedMode);
            } catch (IllegalArgumentException e) {
               throw new AdapterException(e);
            } finally {
               UseCaseAdapter.restoreConfigs(savedConfigs);
            }
         }

         result.getClass();
         return result;
      } else {
         Checks.error("mCameraUseCaseAdapterProvider must be initialized first!");
         return null;
      }
   }
}
